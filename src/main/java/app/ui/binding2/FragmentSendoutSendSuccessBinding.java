package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.message.MessageAlertView;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_sendout_send_success.
 */
public final class FragmentSendoutSendSuccessBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton sendButton;
    public final MessageAlertView messageView;
    public final TextView amountFiatView;
    public final TextView amountCryptoView;
    public final TextView recipientView;
    public final AppCompatButton actionButton;

    public FragmentSendoutSendSuccessBinding(ConstraintLayout rootView, AppCompatButton sendButton, MessageAlertView messageView, TextView amountFiatView, TextView amountCryptoView, TextView recipientView, AppCompatButton actionButton) {
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.messageView = messageView;
        this.amountFiatView = amountFiatView;
        this.amountCryptoView = amountCryptoView;
        this.recipientView = recipientView;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSendoutSendSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentSendoutSendSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_sendout_send_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentSendoutSendSuccessBinding bind(View rootView) {
        AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.sendButton);
        if (sendButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.sendButton);
        }
        MessageAlertView messageView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_sendout_send_success_message_view);
        if (messageView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_sendout_send_success_message_view);
        }
        TextView amountFiatView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.amountFiatView);
        if (amountFiatView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.amountFiatView);
        }
        TextView amountCryptoView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.amountCryptoView);
        if (amountCryptoView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.amountCryptoView);
        }
        TextView recipientView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.recipientView);
        if (recipientView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.recipientView);
        }
        AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_sendout_send_success_action_button);
        if (actionButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_sendout_send_success_action_button);
        }
        return new FragmentSendoutSendSuccessBinding((ConstraintLayout) rootView, sendButton, messageView, amountFiatView, amountCryptoView, recipientView, actionButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
