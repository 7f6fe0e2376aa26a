package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout notification_preferences.
 */
public final class NotificationPreferencesBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final LinearLayout firstMessageTypeToggleGroup;
    public final LinearLayout secondMessageTypeToggleGroup;
    public final RecyclerView notificationList;
    public final MaterialToolbar header;
    public final AppCompatButton addPhoneButton;
    public final AppCompatButton askHomeAffairsButton;
    public final AppCompatButton saveButton;
    /** The banners, the two channel rows, the content switcher and the bottom bar the preferences handler updates. */
    public final View topBanner;
    public final View infoBanner;
    public final View bottomBar;
    public final com.velravik.designsystem.widget.RowView primaryOptionRow;
    public final com.velravik.designsystem.widget.RowView secondaryOptionRow;
    public final android.widget.ViewAnimator contentSwitcher;

    public NotificationPreferencesBinding(ConstraintLayout rootView, LinearLayout firstMessageTypeToggleGroup, LinearLayout secondMessageTypeToggleGroup, RecyclerView notificationList, MaterialToolbar header, AppCompatButton addPhoneButton, AppCompatButton askHomeAffairsButton, AppCompatButton saveButton) {
        this.rootView = rootView;
        this.firstMessageTypeToggleGroup = firstMessageTypeToggleGroup;
        this.secondMessageTypeToggleGroup = secondMessageTypeToggleGroup;
        this.notificationList = notificationList;
        this.header = header;
        this.addPhoneButton = addPhoneButton;
        this.askHomeAffairsButton = askHomeAffairsButton;
        this.saveButton = saveButton;
        // A touch on a channel's label is a click on its group, which the screen disables and listens to.
        firstMessageTypeToggleGroup.getChildAt(0).setOnClickListener(label -> firstMessageTypeToggleGroup.performClick());
        secondMessageTypeToggleGroup.getChildAt(0).setOnClickListener(label -> secondMessageTypeToggleGroup.performClick());
        this.topBanner = rootView.findViewById(com.velravik.wallet.R.id.topBanner);
        this.infoBanner = rootView.findViewById(com.velravik.wallet.R.id.infoBanner);
        this.bottomBar = rootView.findViewById(com.velravik.wallet.R.id.bottomBar);
        this.primaryOptionRow = rootView.findViewById(com.velravik.wallet.R.id.primaryOptionRow);
        this.secondaryOptionRow = rootView.findViewById(com.velravik.wallet.R.id.secondaryOptionRow);
        this.contentSwitcher = rootView.findViewById(com.velravik.wallet.R.id.contentSwitcher);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NotificationPreferencesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static NotificationPreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.notification_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static NotificationPreferencesBinding bind(View rootView) {
        LinearLayout firstMessageTypeToggleGroup = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.firstMessageTypeToggleGroup);
        if (firstMessageTypeToggleGroup == null) {
            throw missing(rootView, com.velravik.wallet.R.id.firstMessageTypeToggleGroup);
        }
        LinearLayout secondMessageTypeToggleGroup = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondMessageTypeToggleGroup);
        if (secondMessageTypeToggleGroup == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondMessageTypeToggleGroup);
        }
        RecyclerView notificationList = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.notificationList);
        if (notificationList == null) {
            throw missing(rootView, com.velravik.wallet.R.id.notificationList);
        }
        MaterialToolbar header = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.header);
        if (header == null) {
            throw missing(rootView, com.velravik.wallet.R.id.header);
        }
        AppCompatButton addPhoneButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.addPhoneButton);
        if (addPhoneButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.addPhoneButton);
        }
        AppCompatButton askHomeAffairsButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.askHomeAffairsButton);
        if (askHomeAffairsButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.askHomeAffairsButton);
        }
        AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.saveButton);
        if (saveButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.saveButton);
        }
        return new NotificationPreferencesBinding((ConstraintLayout) rootView, firstMessageTypeToggleGroup, secondMessageTypeToggleGroup, notificationList, header, addPhoneButton, askHomeAffairsButton, saveButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
