/*
 * Bundles three actions for BeneficiaryDetailsFragment, chosen by kind: 0 supplies the fragment's
 * ViewModelFactory, 1 starts saving the form, and any other value opens a support article on the
 * web.
 */
package app.beneficiary2;

import app.beneficiary.BeneficiaryInfoDomainModel;
import app.marketplace.NavigationHandler;
import app.navigation.Web;
import app.ui.components2.WebUrls;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineLauncher;
import viewmodel.ViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedAction implements Function0 {
    public final int kind;
    public final BeneficiaryDetailsFragment fragment;

    public TaggedAction(BeneficiaryDetailsFragment beneficiaryDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = beneficiaryDetailsFragment;
    }

    @Override
    public final Object invoke() {
        BeneficiaryDetailsFragment fragment = this.fragment;
        ViewModelFactory fallback = null;
        switch (this.kind) {
            case 0:
                ViewModelFactory factory = fragment.viewModelFactory;
                // Yields null when the fragment has no factory set.
                return factory != null ? factory : fallback;

            case 1:
                BeneficiaryViewModel viewModel = fragment.getViewModel();
                BeneficiaryInfoDomainModel beneficiaryInfoDomainModel = viewModel.formState;
                // While formState is still null, no form has been loaded or edited and nothing is
                // saved. Otherwise the save runs in viewModelScope, so clearing the view model
                // cancels it.
                if (beneficiaryInfoDomainModel != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveBeneficiaryCoroutine(viewModel, beneficiaryInfoDomainModel, null), 3);
                }
                return Unit.INSTANCE;

            default:
                BeneficiaryViewModel viewModel2 = fragment.getViewModel();
                NavigationHandler navigationHandler = viewModel2.supportLinkProvider.navigator;
                // Without a navigator nothing opens. Otherwise the article path is joined to a
                // base from the resource provider and sent as a Web event.
                if (navigationHandler != null) {
                    navigationHandler.handleEvent(new Web(WebUrls.buildUrl(viewModel2.resourceProvider, "support/solutions/articles/100000000000-how-does-the-travel-rule-affect-me-")));
                }
                return Unit.INSTANCE;
        }
    }
}
