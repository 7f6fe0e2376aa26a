package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.ModalHeader;
import uiBinding.BindingHolder;

/**
 * Binding of layout new_notification_preferences.
 */
public final class NewNotificationPreferencesBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final RecyclerView preferenceList;
    public final ModalHeader header;
    public final AppCompatButton footerButton;

    public NewNotificationPreferencesBinding(ConstraintLayout rootView, RecyclerView preferenceList, ModalHeader header, AppCompatButton footerButton) {
        this.rootView = rootView;
        this.preferenceList = preferenceList;
        this.header = header;
        this.footerButton = footerButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NewNotificationPreferencesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static NewNotificationPreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.new_notification_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static NewNotificationPreferencesBinding bind(View rootView) {
        RecyclerView preferenceList = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.preferenceList);
        if (preferenceList == null) {
            throw missing(rootView, com.velravik.wallet.R.id.preferenceList);
        }
        ModalHeader header = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.header);
        if (header == null) {
            throw missing(rootView, com.velravik.wallet.R.id.header);
        }
        AppCompatButton footerButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.footerButton);
        if (footerButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.footerButton);
        }
        return new NewNotificationPreferencesBinding((ConstraintLayout) rootView, preferenceList, header, footerButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
