package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velravik.designsystem.widget.SearchBar;
import uiBinding.BindingHolder;

/**
 * Binding of layout issuing_countries_fragment.
 */
public final class IssuingCountriesBinding implements BindingHolder {
    public final CoordinatorLayout rootView;
    public final FloatingActionButton btnPopularCountries;
    public final ProgressBar pbLoading;
    public final RecyclerView rvBanks;
    public final SearchBar searchBar;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final View backButton;
    public final View content;

    public IssuingCountriesBinding(CoordinatorLayout rootView, FloatingActionButton btnPopularCountries, ProgressBar pbLoading, RecyclerView rvBanks, SearchBar searchBar, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnPopularCountries = btnPopularCountries;
        this.pbLoading = pbLoading;
        this.rvBanks = rvBanks;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
        this.recyclerView = rvBanks;
        this.backButton = required(rootView, com.velravik.wallet.R.id.backButton);
        this.content = required(rootView, com.velravik.wallet.R.id.content);
    }

    /** The views that the inflater does not hand over; a missing one throws, naming its id. */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IssuingCountriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static IssuingCountriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.issuing_countries_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static IssuingCountriesBinding bind(View rootView) {
        FloatingActionButton btnPopularCountries = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnPopularCountries);
        if (btnPopularCountries == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnPopularCountries);
        }
        ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.pbLoading);
        if (pbLoading == null) {
            throw missing(rootView, com.velravik.wallet.R.id.pbLoading);
        }
        RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rvBanks);
        if (rvBanks == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rvBanks);
        }
        SearchBar searchBar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.searchBar);
        if (searchBar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.searchBar);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        return new IssuingCountriesBinding((CoordinatorLayout) rootView, btnPopularCountries, pbLoading, rvBanks, searchBar, toolbar);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
