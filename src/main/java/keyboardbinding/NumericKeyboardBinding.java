package keyboardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout custom_numeric_keyboard.
 */
public final class NumericKeyboardBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final ImageView submit;
    public final AppCompatTextView digit1;
    public final AppCompatTextView digit2;
    public final AppCompatTextView digit3;
    public final AppCompatTextView digit4;
    public final AppCompatTextView digit5;
    public final AppCompatTextView digit6;
    public final AppCompatTextView digit7;
    public final AppCompatTextView digit8;
    public final AppCompatTextView digit9;
    public final AppCompatTextView digit0;
    public final ImageView fingerprintButton;
    public final AppCompatTextView forgotButton;

    public NumericKeyboardBinding(ConstraintLayout rootView, ImageView submit, AppCompatTextView digit1, AppCompatTextView digit2, AppCompatTextView digit3, AppCompatTextView digit4, AppCompatTextView digit5, AppCompatTextView digit6, AppCompatTextView digit7, AppCompatTextView digit8, AppCompatTextView digit9, AppCompatTextView digit0, ImageView fingerprintButton, AppCompatTextView forgotButton) {
        this.rootView = rootView;
        this.submit = submit;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.digit7 = digit7;
        this.digit8 = digit8;
        this.digit9 = digit9;
        this.digit0 = digit0;
        this.fingerprintButton = fingerprintButton;
        this.forgotButton = forgotButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NumericKeyboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static NumericKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.custom_numeric_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static NumericKeyboardBinding bind(View rootView) {
        ImageView submit = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.submit);
        if (submit == null) {
            throw missing(rootView, com.velravik.wallet.R.id.submit);
        }
        AppCompatTextView digit1 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.digit1);
        if (digit1 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.digit1);
        }
        AppCompatTextView digit2 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.digit2);
        if (digit2 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.digit2);
        }
        AppCompatTextView digit3 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.digit3);
        if (digit3 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.digit3);
        }
        AppCompatTextView digit4 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.digit4);
        if (digit4 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.digit4);
        }
        AppCompatTextView digit5 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.digit5);
        if (digit5 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.digit5);
        }
        AppCompatTextView digit6 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.digit6);
        if (digit6 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.digit6);
        }
        AppCompatTextView digit7 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.digit7);
        if (digit7 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.digit7);
        }
        AppCompatTextView digit8 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.digit8);
        if (digit8 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.digit8);
        }
        AppCompatTextView digit9 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.digit9);
        if (digit9 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.digit9);
        }
        AppCompatTextView digit0 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.digit0);
        if (digit0 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.digit0);
        }
        ImageView fingerprintButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fingerprintButton);
        if (fingerprintButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fingerprintButton);
        }
        AppCompatTextView forgotButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.forgotButton);
        if (forgotButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.forgotButton);
        }
        return new NumericKeyboardBinding((ConstraintLayout) rootView, submit, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9, digit0, fingerprintButton, forgotButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
