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
 * Binding of layout 2131558477.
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
        View root = inflater.inflate(2131558477, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static TelegramDeactivateBinding bind(View rootView) {
        AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, 2131362111);
        if (negativeButton == null) {
            throw missing(rootView, 2131362111);
        }
        AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, 2131362112);
        if (positiveButton == null) {
            throw missing(rootView, 2131362112);
        }
        ModalHeader modalHeader = ViewBindings.findChildViewById(rootView, 2131362896);
        if (modalHeader == null) {
            throw missing(rootView, 2131362896);
        }
        return new TelegramDeactivateBinding((ConstraintLayout) rootView, negativeButton, positiveButton, modalHeader);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
