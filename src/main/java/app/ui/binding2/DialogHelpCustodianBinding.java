package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.velravik.designsystem.widget.ModalHeader;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_help_custodian.
 */
public final class DialogHelpCustodianBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final ModalHeader header;
    public final AppCompatButton button;

    public DialogHelpCustodianBinding(ConstraintLayout rootView, ModalHeader header, AppCompatButton button) {
        this.rootView = rootView;
        this.header = header;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogHelpCustodianBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogHelpCustodianBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_help_custodian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogHelpCustodianBinding bind(View rootView) {
        int id = com.velravik.wallet.R.id.help_custodian_header;
        ModalHeader header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = com.velravik.wallet.R.id.help_custodian_button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                return new DialogHelpCustodianBinding((ConstraintLayout) rootView, header, button);
            }
        }
        throw missing(rootView, id);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
