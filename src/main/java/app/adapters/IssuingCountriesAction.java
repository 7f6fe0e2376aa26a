/*
 * Function0 whose kind picks one of three actions on an IssuingCountriesFragment. Kind 0 collapses
 * the search bar and returns Unit. Kind 1 opens the bar with a circular reveal, shrinks the back
 * button to nothing and enables the fragment's back-press callback, then returns Unit. Any other
 * kind returns a new ViewModelFactory built from the fragment, its ConfigHolder and the selection
 * delegate's type.
 */
package app.adapters;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import app.bindings.IssuingCountriesBinding;
import app.events.ViewModelFactory;
import app.ui.common.AnimationCallbacks;
import country.IssuingCountriesViewModel;

import com.velravik.designsystem.widget.SearchBar;
import com.velravik.wallet.feature.newverification.country.IssuingCountriesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IssuingCountriesAction implements Function0 {
    public final int kind;
    public final IssuingCountriesFragment fragment;

    public IssuingCountriesAction(IssuingCountriesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.collapseSearch();
                return Unit.INSTANCE;
            case 1: {
                IssuingCountriesFragment fragment = this.fragment;
                SearchBar searchBar = ((IssuingCountriesBinding) fragment.binding).searchBar;
                View searchIcon = searchBar.searchIcon;
                int left = searchIcon.getLeft();
                // Reveal the search bar from the centre of its search icon.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(searchBar, left + (searchIcon.getWidth() / 2), searchBar.getHeight() / 2, 0.0f, searchBar.getWidth());
                createCircularReveal.addListener(new AnimationCallbacks(1, searchBar));
                // The bar is made visible before start() so that the reveal animates a shown view.
                searchBar.setVisibility(0);
                createCircularReveal.start();
                ((IssuingCountriesBinding) fragment.binding).backButton.animate().scaleX(0.0f).scaleY(0.0f).setDuration(fragment.getResources().getInteger(android.R.integer.config_shortAnimTime)).start();
                // While the search is open, back presses now reach the fragment's callback and no
                // longer go straight to the default handling.
                fragment.backPressedCallback.setEnabled(true);
                return Unit.INSTANCE;
            }
            default: {
                Object companion = IssuingCountriesViewModel.Companion;
                IssuingCountriesFragment fragment = this.fragment;
                ConfigHolder resolvedFactory = fragment.viewModelFactory;
                String type = fragment.getSelectionViewModelDelegate().type;
                companion.getClass();
                return new ViewModelFactory(fragment, resolvedFactory, type, 11);
            }
        }
    }
}
