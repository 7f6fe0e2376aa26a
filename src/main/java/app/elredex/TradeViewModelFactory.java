package app.elredex;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;
import app.analytics.params.ItemParamsBuilder;
import app.analytics.params.ScreenViewTracker;
import app.receiver.ListenerGroup;
import app.auth4.AuthErrorHandler;
import app.modules.ModuleFactory;
import errors.ErrorHandler;
import app.factory.ProviderFactory;
import app.remoteconfig.ConfigResolver;
import app.onboarding.OnboardingPreferences;
import notifications.NotificationRepository;
import payments.PaymentRepository;
import photos.PhotoFileManager;
import time.TimeProvider;
import trades.TradeDetailsRepository;
import uploads.UploadAttachmentsUseCase;
import urls.FileUrlBuilder;
import resources.ResourceProvider;
import users.UserRepository;
import app.flow.mapping.ConfigSource;
import wrap.RepositoryLoader;
import wrap.UseCaseProvider;
import app.solronix.data.SolroNixRepository;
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
                // The providers come in the view model's constructor order. One trade store, built
                // on the trade repository that the first provider wraps, serves the four trade
                // roles, so a reload that one of them starts reaches the screen through the others.
                // The SavedStateHandle supplied by the base factory is passed through, so saved
                // state can outlive process recreation. The chat's dependencies are the send flow's
                // (the logger provider's FlowDependencies).
                TradeDetailsRepository trades = new TradeDetailsRepository((SolroNixRepository) ((RepositoryLoader) chatDependencies.tradeRepository.get()).inner,
                        ((sendout3.FlowDependencies) chatDependencies.logger.get()).validator);
                // One analytics group serves the screen tracker and the purchase analytics.
                ListenerGroup analyticsGroup = (ListenerGroup) chatDependencies.clock.get();
                return new SolroNixViewModel(savedStateHandle, this.tradeId, this.showReportReasonDialog,
                        trades, trades, trades, new UserRepository((ConfigSource) chatDependencies.featureFlags.get()), trades,
                        (UploadAttachmentsUseCase) chatDependencies.userSession.get(),
                        new TimeProvider(),
                        new FileUrlBuilder(((ResourceProvider) chatDependencies.analytics.get()).resources.apiConfig),
                        (PhotoFileManager) chatDependencies.settings.get(),
                        new PaymentRepository(),
                        (OnboardingPreferences) chatDependencies.navigator.get(),
                        new NotificationRepository(),
                        new ScreenViewTracker(analyticsGroup),
                        (ConfigResolver) chatDependencies.store.get(),
                        new ItemParamsBuilder(analyticsGroup),
                        (AuthErrorHandler) chatDependencies.resources.get(),
                        ErrorHandler.INSTANCE);
            default:
                ModuleFactory client = ((DisputeHolder) this.viewModelArgs).client;
                // The client's providers are cast to these provider types, and a mismatch throws
                // at creation time.
                PaymentHolder paymentHolder = (PaymentHolder) ((UseCaseProvider) client.paymentProvider).get();
                RequestHolder requestHolder = (RequestHolder) ((UseCaseProvider) client.requestProvider).get();
                AuthErrorHandler disputeAuthErrorHandler = (AuthErrorHandler) ((ProviderFactory) client.authProvider).get();
                ErrorHandler disputeErrorFormatter = ErrorHandler.INSTANCE;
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
