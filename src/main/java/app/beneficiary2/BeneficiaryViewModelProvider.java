/*
 * Builds a new BeneficiaryViewModel on each get call from eight injected factories. get asks each
 * factory once, in field order, casts each result to the type the view model's constructor
 * expects, and passes the results in constructor order. A factory that returns another type fails
 * the cast with a ClassCastException. Nothing is cached, so every call yields a separate view
 * model with its own state.
 */
package app.beneficiary2;

import app.auth4.AuthErrorHandler;
import app.authentication.AuthErrorHandlerFactory;
import app.config.ConfigRepository;
import app.configuration.ConfigRepositoryFactory;
import app.convert.config.ModelFactoryC;
import app.convert.config.ModelFactoryD;
import app.convert.config.ModelFactoryE;
import app.convert.config.ProviderFactory;
import app.model.bundles.DataBundle;
import app.resourcelookup.ResourceProviderFactory;
import resources.ResourceProvider;
import app.session2.SessionHolder;
import app.supportlinks.SupportLinkProviderFactory;

public final class BeneficiaryViewModelProvider implements Ul.b_2 {
    public final ProviderFactory beneficiaryRepositoryProvider;
    public final ProviderFactory custodianRepositoryProvider;
    public final ProviderFactory paymentRepositoryProvider;
    public final SupportLinkProviderFactory sessionHolderProvider;
    public final ResourceProviderFactory resourceProviderSource;
    /**
     * Typed by the same interface this class implements; its get result is cast to DataBundle.
     */
    public final Ul.b_2 dataBundleProvider;
    public final ConfigRepositoryFactory configRepositoryProvider;
    public final AuthErrorHandlerFactory authErrorHandlerProvider;

    public BeneficiaryViewModelProvider(ProviderFactory beneficiaryRepositoryProvider, ProviderFactory custodianRepositoryProvider, ProviderFactory paymentRepositoryProvider, SupportLinkProviderFactory sessionHolderProvider, ResourceProviderFactory resourceProviderSource, Ul.b_2 dataBundleProvider, ConfigRepositoryFactory configRepositoryProvider, AuthErrorHandlerFactory authErrorHandlerProvider) {
        super();
        this.beneficiaryRepositoryProvider = beneficiaryRepositoryProvider;
        this.custodianRepositoryProvider = custodianRepositoryProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.resourceProviderSource = resourceProviderSource;
        this.dataBundleProvider = dataBundleProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.authErrorHandlerProvider = authErrorHandlerProvider;
    }

    @Override
    public final Object get() {
        ModelFactoryC beneficiaryRepository = (ModelFactoryC) beneficiaryRepositoryProvider.get();
        ModelFactoryE custodianRepository = (ModelFactoryE) custodianRepositoryProvider.get();
        ModelFactoryD paymentRepository = (ModelFactoryD) paymentRepositoryProvider.get();
        SessionHolder supportLinkProvider = (SessionHolder) sessionHolderProvider.get();
        ResourceProvider resourceProvider = (ResourceProvider) resourceProviderSource.get();
        DataBundle bankRepository = (DataBundle) dataBundleProvider.get();
        // The ConfigRepository goes into the constructor parameter typed DispatcherProvider, so it
        // has to be usable as one for this to compile; the view model takes its session from it.
        ConfigRepository configRepository = (ConfigRepository) configRepositoryProvider.get();
        AuthErrorHandler authErrorHandler = (AuthErrorHandler) authErrorHandlerProvider.get();
        // Argument order matters: the custodian factory's result fills the ModelFactoryE slot and
        // the payment factory's result fills the ModelFactoryD slot.
        return new BeneficiaryViewModel(beneficiaryRepository, custodianRepository, paymentRepository, supportLinkProvider, resourceProvider, bankRepository, configRepository, authErrorHandler);
    }
}
