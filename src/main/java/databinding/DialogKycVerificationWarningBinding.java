package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.ModalHeader;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_kyc_verification_warning.
 */
public final class DialogKycVerificationWarningBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final ModalHeader header;
    public final AppCompatTextView messageText;
    public final AppCompatButton actionButton;

    public DialogKycVerificationWarningBinding(ConstraintLayout rootView, AppCompatButton button, ModalHeader header, AppCompatTextView messageText) {
        this.rootView = rootView;
        this.button = button;
        this.header = header;
        this.messageText = messageText;
        this.actionButton = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogKycVerificationWarningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogKycVerificationWarningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_kyc_verification_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogKycVerificationWarningBinding bind(View rootView) {
        AppCompatButton button = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.button);
        if (button == null) {
            throw missing(rootView, com.velravik.wallet.R.id.button);
        }
        ModalHeader header = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.dialog_kyc_verification_warning_header);
        if (header == null) {
            throw missing(rootView, com.velravik.wallet.R.id.dialog_kyc_verification_warning_header);
        }
        AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.dialog_kyc_verification_warning_message_text);
        if (messageText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.dialog_kyc_verification_warning_message_text);
        }
        return new DialogKycVerificationWarningBinding((ConstraintLayout) rootView, button, header, messageText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
