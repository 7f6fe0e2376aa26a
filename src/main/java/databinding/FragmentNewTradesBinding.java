package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_new_trades.
 */
public final class FragmentNewTradesBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final AppCompatButton button;

    public FragmentNewTradesBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView titleText, TextView descriptionText, SwipeRefreshLayout swipeRefreshLayout, AppCompatButton button) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentNewTradesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentNewTradesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_new_trades, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentNewTradesBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.recyclerView);
        if (recyclerView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.recyclerView);
        }
        TextView titleText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.titleText);
        if (titleText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.titleText);
        }
        TextView descriptionText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.descriptionText);
        if (descriptionText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.descriptionText);
        }
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.swipeRefreshLayout);
        if (swipeRefreshLayout == null) {
            throw missing(rootView, com.velravik.wallet.R.id.swipeRefreshLayout);
        }
        AppCompatButton button = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.button);
        if (button == null) {
            throw missing(rootView, com.velravik.wallet.R.id.button);
        }
        return new FragmentNewTradesBinding((ConstraintLayout) rootView, recyclerView, titleText, descriptionText, swipeRefreshLayout, button);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
