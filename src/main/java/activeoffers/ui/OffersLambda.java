/*
 * One Function0 type with two roles for ActiveOffersFragment, chosen by the number given at
 * construction. Variant 0 returns the fragment's view model factory. Any other variant asks the
 * fragment's view model for the next page and returns Unit.
 */
package activeoffers.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelFactory;

public final class OffersLambda implements Function0 {
    public final int variant;
    public final ActiveOffersFragment fragment;

    public OffersLambda(ActiveOffersFragment activeOffersFragment, int i) {
        this.variant = i;
        this.fragment = activeOffersFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ViewModelFactory viewModelFactory = this.fragment.viewModelFactory;
                return viewModelFactory == null ? null : viewModelFactory;
            default:
                // Paging is driven through the fragment's current view model, read at call time
                // rather than at construction.
                PublicProfileOffersActionsKt.onNextPage(this.fragment.getViewModel());
                return Unit.INSTANCE;
        }
    }
}
