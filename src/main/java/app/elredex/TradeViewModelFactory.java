package app.elredex;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;
import app.analytics.params.ItemParamsBuilder;
import app.analytics.params.ScreenViewTracker;
import app.auth4.AuthErrorHandler;
import app.modules.ModuleFactory;
import app.errors.ErrorFormatter;
import app.factory.ProviderFactory;
import app.navigation.TradeNavigator;
import app.onboarding.OnboardingPreferences;
import app.payment.PaymentDetailsRepository;
import resources.ResourceProvider;
import app.scope.AppScope;
import app.session.UserSession;
import storage.FileStorage;
import app.store.MessageStore;
import app.solronix.domain.AttachmentRepository;
import app.tradedata.ChatRepository;
import app.tradedata.FeatureToggler;
import app.tradedata.TradeRepository;
import wrap.UseCaseProvider;
import app.ui8.AppDispatchers;
import app.wallet4.PaymentHolder;
import app.wallet4.RequestHolder;
import dispute.DisputeHolder;
import dispute.DisputeViewModel;

/**
 * Kind 0 builds a SolroNixViewModel from a ChatDependenciesHolder, and any other kind builds a
 * DisputeViewModel from a DisputeHolder. If viewModelArgs does not match kind, the cast throws
 * ClassCastException.
 */
public final class TradeViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final int kind;
    public final Object viewModelArgs;
    public final String tradeId;
    public final boolean showReportReasonDialog;

    @Override
    public final ViewModel create(String str, Class cls, SavedStateHandle savedStateHandle) {
        switch (this.kind) {
            case 0:
                ChatDependencies chatDependencies = ((ChatDependenciesHolder) this.viewModelArgs).dependencies;
                TradeRepository tradeRepository = (TradeRepository) chatDependencies.tradeRepository.get();
                ChatRepository chatRepository = (ChatRepository) chatDependencies.chatRepository.get();
                AttachmentRepository attachmentRepository = (AttachmentRepository) chatDependencies.attachmentRepository.get();
                PaymentDetailsRepository paymentDetailsRepository = (PaymentDetailsRepository) chatDependencies.paymentDetailsRepository.get();
                FeatureToggler featureToggler = (FeatureToggler) chatDependencies.featureToggler.get();
                UserSession userSession = (UserSession) chatDependencies.userSession.get();
                // The provider is still called, but the view model receives
                // AppDispatchers.INSTANCE.
                chatDependencies.dispatchers.get();
                AppDispatchers dispatchers = AppDispatchers.INSTANCE;
                ResourceProvider resourceProvider = (ResourceProvider) chatDependencies.resourceProvider.get();
                FileStorage fileStorage = (FileStorage) chatDependencies.fileStorage.get();
                // As with dispatchers, the view model is given AppScope.INSTANCE, not the
                // provider's value.
                chatDependencies.scope.get();
                AppScope scope = AppScope.INSTANCE;
                OnboardingPreferences onboardingPreferences = (OnboardingPreferences) chatDependencies.onboardingPreferences.get();
                // Each created view model gets its own new MessageStore, so separate instances
                // never share one.
                MessageStore messageStore = new MessageStore();
                ScreenViewTracker screenViewTracker = (ScreenViewTracker) chatDependencies.screenViewTracker.get();
                TradeNavigator navigator = (TradeNavigator) chatDependencies.navigator.get();
                ItemParamsBuilder itemParamsBuilder = (ItemParamsBuilder) chatDependencies.itemParamsBuilder.get();
                AuthErrorHandler authErrorHandler = (AuthErrorHandler) chatDependencies.authErrorHandler.get();
                ErrorFormatter errorFormatter = ErrorFormatter.INSTANCE;
                // The SavedStateHandle supplied by the base factory is passed through, so saved
                // state can outlive process recreation.
                return new SolroNixViewModel(savedStateHandle, this.tradeId, this.showReportReasonDialog, tradeRepository, chatRepository, attachmentRepository, paymentDetailsRepository, featureToggler, userSession, dispatchers, resourceProvider, fileStorage, scope, onboardingPreferences, messageStore, screenViewTracker, navigator, itemParamsBuilder, authErrorHandler, errorFormatter);
            default:
                ModuleFactory client = ((DisputeHolder) this.viewModelArgs).client;
                // The client's providers are cast to these provider types, and a mismatch throws
                // at creation time.
                PaymentHolder paymentHolder = (PaymentHolder) ((UseCaseProvider) client.paymentProvider).get();
                RequestHolder requestHolder = (RequestHolder) ((UseCaseProvider) client.requestProvider).get();
                AuthErrorHandler disputeAuthErrorHandler = (AuthErrorHandler) ((ProviderFactory) client.authProvider).get();
                ErrorFormatter disputeErrorFormatter = ErrorFormatter.INSTANCE;
                return new DisputeViewModel(this.tradeId, this.showReportReasonDialog, paymentHolder, requestHolder, disputeAuthErrorHandler, disputeErrorFormatter);
        }
    }

    public TradeViewModelFactory(SavedStateRegistryOwner savedStateRegistryOwner, Object obj, String str, boolean z, int i) {
        // Null default args means the handle starts with no defaults from this factory.
        super(savedStateRegistryOwner, null);
        this.kind = i;
        this.viewModelArgs = obj;
        this.tradeId = str;
        this.showReportReasonDialog = z;
    }
}
