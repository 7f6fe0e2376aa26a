package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_change_preferred_currency.
 */
public final class FragmentChangePreferredCurrencyBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final TextInputEditText searchInput;
    public final MaterialToolbar toolbar;
    public final RecyclerView currenciesList;

    public FragmentChangePreferredCurrencyBinding(ConstraintLayout rootView, TextInputEditText searchInput, MaterialToolbar toolbar, RecyclerView currenciesList) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.currenciesList = currenciesList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentChangePreferredCurrencyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentChangePreferredCurrencyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_change_preferred_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentChangePreferredCurrencyBinding bind(View rootView) {
        TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.searchInput);
        if (searchInput == null) {
            throw missing(rootView, com.velravik.wallet.R.id.searchInput);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        RecyclerView currenciesList = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.currenciesList);
        if (currenciesList == null) {
            throw missing(rootView, com.velravik.wallet.R.id.currenciesList);
        }
        return new FragmentChangePreferredCurrencyBinding((ConstraintLayout) rootView, searchInput, toolbar, currenciesList);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
