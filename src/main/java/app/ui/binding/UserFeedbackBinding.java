package app.ui.binding;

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
 * Binding of layout user_feedback.
 */
public final class UserFeedbackBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;
    public final View firstAction;
    public final View secondAction;
    public final View thirdAction;

    public UserFeedbackBinding(ConstraintLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, View firstAction, View secondAction, View thirdAction) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static UserFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static UserFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.user_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static UserFeedbackBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.recyclerView);
        if (recyclerView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.recyclerView);
        }
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.swipeRefresh);
        if (swipeRefresh == null) {
            throw missing(rootView, com.velravik.wallet.R.id.swipeRefresh);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        View firstAction = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.firstAction);
        if (firstAction == null) {
            throw missing(rootView, com.velravik.wallet.R.id.firstAction);
        }
        View secondAction = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondAction);
        if (secondAction == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondAction);
        }
        View thirdAction = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.thirdAction);
        if (thirdAction == null) {
            throw missing(rootView, com.velravik.wallet.R.id.thirdAction);
        }
        return new UserFeedbackBinding((ConstraintLayout) rootView, recyclerView, swipeRefresh, toolbar, firstAction, secondAction, thirdAction);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
