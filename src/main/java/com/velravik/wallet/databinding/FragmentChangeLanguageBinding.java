package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of layout fragment_change_language.
 */
public final class FragmentChangeLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout sheetContainer;
    public final MaterialToolbar toolbar;
    public final View languagesRecyclerView;
    public final TextView searchEditText;
    public final TextView searchInput;
    public final View recyclerView;

    public FragmentChangeLanguageBinding(ConstraintLayout rootView, FrameLayout sheetContainer, MaterialToolbar toolbar, View languagesRecyclerView, TextView searchEditText) {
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
}
