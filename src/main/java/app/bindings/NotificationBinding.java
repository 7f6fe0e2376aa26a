package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout notification.
 */
public final class NotificationBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final RecyclerView rvNotifications;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;

    public NotificationBinding(ConstraintLayout rootView, RecyclerView rvNotifications, MaterialToolbar toolbar, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.rvNotifications = rvNotifications;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static NotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static NotificationBinding bind(View rootView) {
        RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rvNotifications);
        if (rvNotifications == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rvNotifications);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.swipeRefresh);
        if (swipeRefresh == null) {
            throw missing(rootView, com.velravik.wallet.R.id.swipeRefresh);
        }
        return new NotificationBinding((ConstraintLayout) rootView, rvNotifications, toolbar, swipeRefresh);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
