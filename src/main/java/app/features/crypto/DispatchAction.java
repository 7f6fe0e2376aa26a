/*
 * Zero-argument callback bound to a HomeFragment, where statusId picks the action: 0 builds a
 * ViewModelFactory from the fragment and its homeController, and any other value clears the view
 * model's list by submitting an empty one.
 */
package app.features.crypto;

import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int statusId;
    public final HomeFragment viewModel;

    public DispatchAction(HomeFragment homeFragment, int i) {
        this.statusId = i;
        this.viewModel = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.statusId) {
            case 0:
                Set set = HomeViewModel.supportedCryptoCodes;
                DependencyHolder dependencyHolder = this.viewModel.homeController;
                return new ViewModelFactory(this.viewModel, dependencyHolder == null ? null : dependencyHolder, 11);
            default:
                // Returns Unit because only the side effect matters.
                this.viewModel.getViewModel().submitItems(EmptyList.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
