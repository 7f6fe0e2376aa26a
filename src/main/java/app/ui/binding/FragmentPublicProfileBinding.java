package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.profile.PublicProfileBindingInflater;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_public_profile: each section is a nested binding. profileDetails and
 * toolbar name the user information section and the toolbar.
 */
public final class FragmentPublicProfileBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final CardButtonBinding cardRow1;
    public final CardLayoutBinding cardChart;
    public final ProfileDetailsBinding profileDetails;
    public final CardButtonBinding cardRow2;
    public final CardLayoutBinding tradeChart;
    public final CardButtonBinding exchange;
    public final MaterialToolbar toolbar;

    public FragmentPublicProfileBinding(ConstraintLayout rootView, CardButtonBinding cardRow1, CardLayoutBinding cardChart, ProfileDetailsBinding profileDetails, CardButtonBinding cardRow2, CardLayoutBinding tradeChart, CardButtonBinding exchange, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.cardRow1 = cardRow1;
        this.cardChart = cardChart;
        this.profileDetails = profileDetails;
        this.cardRow2 = cardRow2;
        this.tradeChart = tradeChart;
        this.exchange = exchange;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPublicProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The layout and its required views are the inflater's own. */
    public static FragmentPublicProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return PublicProfileBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
