package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.CustomNumericKeyboard;
import com.velravik.wallet.feature.verification.pin.CodeInputView;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_verify_pin.
 */
public final class VerifyPinBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final CodeInputView pin;
    public final CustomNumericKeyboard pinCode;
    /** The toolbar's back button, looked up from the root. */
    public final View backBtn;
    public final ImageView lockIcon;

    public VerifyPinBinding(ConstraintLayout rootView, CodeInputView pin, CustomNumericKeyboard keyboardPin, ImageView lockIcon) {
        this.rootView = rootView;
        this.pin = pin;
        this.pinCode = keyboardPin;
        this.backBtn = rootView.findViewById(com.velravik.wallet.R.id.back_btn);
        this.lockIcon = lockIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VerifyPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static VerifyPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_verify_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static VerifyPinBinding bind(View rootView) {
        CodeInputView pin = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.pin_verify);
        if (pin == null) {
            throw missing(rootView, com.velravik.wallet.R.id.pin_verify);
        }
        CustomNumericKeyboard keyboardPin = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.keyboard_pin_verify);
        if (keyboardPin == null) {
            throw missing(rootView, com.velravik.wallet.R.id.keyboard_pin_verify);
        }
        ImageView lockIcon = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.lock_icon_verify);
        if (lockIcon == null) {
            throw missing(rootView, com.velravik.wallet.R.id.lock_icon_verify);
        }
        return new VerifyPinBinding((ConstraintLayout) rootView, pin, keyboardPin, lockIcon);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
