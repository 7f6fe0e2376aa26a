package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.ModalHeader;
import uiBinding.BindingHolder;

/**
 * Binding of layout telegram_deactivate.
 */
public final class TelegramDeactivateBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    public final ModalHeader modalHeader;

    public TelegramDeactivateBinding(ConstraintLayout rootView, AppCompatButton negativeButton, AppCompatButton positiveButton, ModalHeader modalHeader) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.modalHeader = modalHeader;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TelegramDeactivateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static TelegramDeactivateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.telegram_deactivate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static TelegramDeactivateBinding bind(View rootView) {
        AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.telegram_deactivate_negative_button);
        if (negativeButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.telegram_deactivate_negative_button);
        }
        AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.telegram_deactivate_positive_button);
        if (positiveButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.telegram_deactivate_positive_button);
        }
        ModalHeader modalHeader = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.telegram_deactivate_modal_header);
        if (modalHeader == null) {
            throw missing(rootView, com.velravik.wallet.R.id.telegram_deactivate_modal_header);
        }
        return new TelegramDeactivateBinding((ConstraintLayout) rootView, negativeButton, positiveButton, modalHeader);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
