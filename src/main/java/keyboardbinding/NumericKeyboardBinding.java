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
 * Binding of layout 2131558446.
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
        View root = inflater.inflate(2131558446, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static NumericKeyboardBinding bind(View rootView) {
        ImageView submit = ViewBindings.findChildViewById(rootView, 2131362360);
        if (submit == null) {
            throw missing(rootView, 2131362360);
        }
        AppCompatTextView digit1 = ViewBindings.findChildViewById(rootView, 2131362369);
        if (digit1 == null) {
            throw missing(rootView, 2131362369);
        }
        AppCompatTextView digit2 = ViewBindings.findChildViewById(rootView, 2131362370);
        if (digit2 == null) {
            throw missing(rootView, 2131362370);
        }
        AppCompatTextView digit3 = ViewBindings.findChildViewById(rootView, 2131362371);
        if (digit3 == null) {
            throw missing(rootView, 2131362371);
        }
        AppCompatTextView digit4 = ViewBindings.findChildViewById(rootView, 2131362372);
        if (digit4 == null) {
            throw missing(rootView, 2131362372);
        }
        AppCompatTextView digit5 = ViewBindings.findChildViewById(rootView, 2131362373);
        if (digit5 == null) {
            throw missing(rootView, 2131362373);
        }
        AppCompatTextView digit6 = ViewBindings.findChildViewById(rootView, 2131362374);
        if (digit6 == null) {
            throw missing(rootView, 2131362374);
        }
        AppCompatTextView digit7 = ViewBindings.findChildViewById(rootView, 2131362375);
        if (digit7 == null) {
            throw missing(rootView, 2131362375);
        }
        AppCompatTextView digit8 = ViewBindings.findChildViewById(rootView, 2131362376);
        if (digit8 == null) {
            throw missing(rootView, 2131362376);
        }
        AppCompatTextView digit9 = ViewBindings.findChildViewById(rootView, 2131362377);
        if (digit9 == null) {
            throw missing(rootView, 2131362377);
        }
        AppCompatTextView digit0 = ViewBindings.findChildViewById(rootView, 2131362378);
        if (digit0 == null) {
            throw missing(rootView, 2131362378);
        }
        ImageView fingerprintButton = ViewBindings.findChildViewById(rootView, 2131362479);
        if (fingerprintButton == null) {
            throw missing(rootView, 2131362479);
        }
        AppCompatTextView forgotButton = ViewBindings.findChildViewById(rootView, 2131362518);
        if (forgotButton == null) {
            throw missing(rootView, 2131362518);
        }
        return new NumericKeyboardBinding((ConstraintLayout) rootView, submit, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9, digit0, fingerprintButton, forgotButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
