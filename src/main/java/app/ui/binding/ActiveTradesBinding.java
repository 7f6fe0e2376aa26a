package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.CheckableLinearLayout;
import uiBinding.BindingHolder;

/**
 * Binding of layout active_trades.
 */
public final class ActiveTradesBinding implements BindingHolder {
    public final LinearLayout rootView;
    public final CheckableLinearLayout firstFilter;
    public final CheckableLinearLayout secondFilter;
    public final CheckableLinearLayout thirdFilter;
    public final CheckableLinearLayout fourthFilter;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refresh;

    public ActiveTradesBinding(LinearLayout rootView, CheckableLinearLayout firstFilter, CheckableLinearLayout secondFilter, CheckableLinearLayout thirdFilter, CheckableLinearLayout fourthFilter, RecyclerView recycler, SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.firstFilter = firstFilter;
        this.secondFilter = secondFilter;
        this.thirdFilter = thirdFilter;
        this.fourthFilter = fourthFilter;
        this.recycler = recycler;
        this.refresh = refresh;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActiveTradesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static ActiveTradesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.active_trades, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static ActiveTradesBinding bind(View rootView) {
        CheckableLinearLayout firstFilter = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.firstFilter);
        if (firstFilter == null) {
            throw missing(rootView, com.velravik.wallet.R.id.firstFilter);
        }
        CheckableLinearLayout secondFilter = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondFilter);
        if (secondFilter == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondFilter);
        }
        CheckableLinearLayout thirdFilter = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.thirdFilter);
        if (thirdFilter == null) {
            throw missing(rootView, com.velravik.wallet.R.id.thirdFilter);
        }
        CheckableLinearLayout fourthFilter = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fourthFilter);
        if (fourthFilter == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fourthFilter);
        }
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.recycler);
        if (recycler == null) {
            throw missing(rootView, com.velravik.wallet.R.id.recycler);
        }
        SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.refresh);
        if (refresh == null) {
            throw missing(rootView, com.velravik.wallet.R.id.refresh);
        }
        return new ActiveTradesBinding((LinearLayout) rootView, firstFilter, secondFilter, thirdFilter, fourthFilter, recycler, refresh);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
