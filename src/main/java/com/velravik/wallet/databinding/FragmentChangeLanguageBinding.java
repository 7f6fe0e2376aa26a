package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_change_language.
 */
public final class FragmentChangeLanguageBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final MaterialCardView sheetContainer;
    public final MaterialToolbar toolbar;
    public final RecyclerView languagesRecyclerView;
    public final TextInputEditText searchEditText;
    public final TextInputEditText searchInput;
    public final RecyclerView recyclerView;

    public FragmentChangeLanguageBinding(ConstraintLayout rootView, MaterialCardView sheetContainer, MaterialToolbar toolbar, RecyclerView languagesRecyclerView, TextInputEditText searchEditText) {
        this.rootView = rootView;
        this.sheetContainer = sheetContainer;
        this.toolbar = toolbar;
        this.languagesRecyclerView = languagesRecyclerView;
        this.searchEditText = searchEditText;
        this.searchInput = searchEditText;
        this.recyclerView = languagesRecyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentChangeLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentChangeLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_change_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentChangeLanguageBinding bind(View rootView) {
        MaterialCardView sheetContainer = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.sheetContainer);
        if (sheetContainer == null) {
            throw missing(rootView, com.velravik.wallet.R.id.sheetContainer);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        RecyclerView languagesRecyclerView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.languagesRecyclerView);
        if (languagesRecyclerView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.languagesRecyclerView);
        }
        TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.searchEditText);
        if (searchEditText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.searchEditText);
        }
        return new FragmentChangeLanguageBinding((ConstraintLayout) rootView, sheetContainer, toolbar, languagesRecyclerView, searchEditText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
