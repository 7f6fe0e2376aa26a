/*
 * Binds a swipe-to-refresh root with a RecyclerView and a second SwipeRefreshLayout reference, and
 * returns rootView as the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uiBinding.BindingHolder;

public final class RefreshListBinding implements BindingHolder {
    public final SwipeRefreshLayout rootView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * rootView and refreshLayout are stored separately even if the caller passes the same layout
     * for both; getRoot reads only rootView.
     */
    public RefreshListBinding(SwipeRefreshLayout rootView, RecyclerView contractOffersRecyclerView, SwipeRefreshLayout swipeRefreshContractOffers) {
        this.rootView = rootView;
        this.recyclerView = contractOffersRecyclerView;
        this.refreshLayout = swipeRefreshContractOffers;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
