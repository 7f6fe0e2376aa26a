package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_turn_off_confirmation.
 */
public final class TurnOffConfirmationBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton yesTurnOff;
    public final AppCompatButton cancel;
    public final ImageView turnOff;
    public final TextView titleTxt;
    public final TextView desc;

    public TurnOffConfirmationBinding(ConstraintLayout rootView, AppCompatButton yesTurnOff, AppCompatButton cancel, ImageView turnOff, TextView titleTxt, TextView desc) {
        this.rootView = rootView;
        this.yesTurnOff = yesTurnOff;
        this.cancel = cancel;
        this.turnOff = turnOff;
        this.titleTxt = titleTxt;
        this.desc = desc;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TurnOffConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static TurnOffConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_turn_off_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static TurnOffConfirmationBinding bind(View rootView) {
        AppCompatButton yesTurnOff = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.yesTurnOff);
        if (yesTurnOff == null) {
            throw missing(rootView, com.velravik.wallet.R.id.yesTurnOff);
        }
        AppCompatButton cancel = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.cancel);
        if (cancel == null) {
            throw missing(rootView, com.velravik.wallet.R.id.cancel);
        }
        ImageView turnOff = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.turnOff);
        if (turnOff == null) {
            throw missing(rootView, com.velravik.wallet.R.id.turnOff);
        }
        TextView titleTxt = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.titleTxt);
        if (titleTxt == null) {
            throw missing(rootView, com.velravik.wallet.R.id.titleTxt);
        }
        TextView desc = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.desc);
        if (desc == null) {
            throw missing(rootView, com.velravik.wallet.R.id.desc);
        }
        return new TurnOffConfirmationBinding((ConstraintLayout) rootView, yesTurnOff, cancel, turnOff, titleTxt, desc);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
