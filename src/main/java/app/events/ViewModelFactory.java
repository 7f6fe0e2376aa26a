/*
 * Builds screen view models through the saved-state factory API. Each ViewModelFactory is bound to
 * one registry owner, a dependency holder (owner), an argument object (args) and a caseIndex.
 * create switches on caseIndex, casts owner to that case's holder type, takes each dependency from
 * the holder's providers or builds it inline, casts args to the argument type the case expects,
 * and returns the new view model as T. Indexes 0 to 23 have their own branches; any other index
 * builds a PinCreateViewModel. Most branches pass the shared ErrorHandler.INSTANCE together with
 * an AuthErrorHandler taken from the holder.
 */
package app.events;

import androidx.annotation.NonNull;
import dagger.internal.Provider;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.analytics.params.ItemParamsBuilder;
import app.analytics.params.LightningInvoiceTracker;
import app.analytics.params.OfferTracker;
import app.analytics.params.ReceiveAddressTracker;
import app.analytics.params.ReceiveScreenTracker;
import app.analytics.params.ReceiveTracker;
import app.analytics.params.RegistrationTracker;
import app.analytics.params.TrackerHolder;
import app.analytics.providers.TrackerProvider;
import app.utils.AppHelpers;
import app.analytics2.AnalyticsEventHolder;
import app.analytics2.TradeAttachmentPreviewViewModel;
import app.auth4.AuthErrorHandler;
import app.biometric.BiometricSource;
import app.model.bundles.DataBundle;
import app.ui8.EmptyCache;
import app.injection.SwitchingProviderThree;
import app.flow.mapping.ConfigSource;
import app.remoteconfig.ConfigResolver;
import app.tracing.ConversationRateRepository;
import app.countrycodes.CountryCodeMapHolder;
import data.api.OfferFiltersApi;
import app.currency.domain.CurrencyItemDomainModel;
import app.wallet2.CurrencySelectionTracker;
import deposits.DepositRepository;
import app.offersearch.DisputeHolder;
import country.IssuingCountriesViewModel;
import app.settings.EmailVerificationViewModel;
import app.settings.FragmentEventHolder;
import errors.ErrorHandler;
import app.wallet.rates.ExchangeRateCalculator;
import app.flags2.FeatureFlags;
import app.wrapper3.ValueHolder;
import app.wrapper3.ValueHolderSecondary;
import app.flow5.FiatPickerViewModel;
import app.data.ComponentHolder;
import app.data.FragmentState;
import app.giftcards.picker.GiftCardPickerFactory;
import app.giftcards.picker.UnusedGiftCardViewModel;
import app.ui3.AppModuleHelper;
import app.session2.SessionHolder;
import app.session2.UserIdentityManager;
import app.flow.builders.KycVerificationViewModel;
import app.kyc.actions.RepositoryCache;
import app.kyc.actions.WalletAssetDetailsViewModel;
import logging.AppLogger;
import lightning.LightningDepositStore;
import app.lightning.sendout.LightningSendoutAmountFragmentArgs;
import app.dependency.LightningTransactionDetailsViewModel;
import app.dependency.SourceHolder;
import aggregation.CurrencyLimitFlow;
import app.login.Login2FAViewModel;
import app.login.LoginModuleRegistry;
import app.login.LoginModuleState;
import app.context2.ContextHolder;
import marketplace.filters.MarketplaceFiltersViewModel;
import marketplace.filters.StoreHolder;
import app.convert.config.ModelFactoryA;
import app.modules.ModuleFactory;
import offer.wrapper.OfferSummaryWrapper;
import app.collect.PagingTelemetry;
import app.collect.TradeOnboardingViewModel;
import app.onboarding.OnboardingPreferences;
import app.repository.RemoteResultRepository;
import app.flow.mapping.OptionsFactory;
import app.phoneverification.PhoneVerificationHolder;
import auth.phone.verification.PhoneVerificationViewModel;
import app.wrappers.ProviderHolder;
import app.wrappers.SecondaryProviderHolder;
import app.pin2.PinCreateModule;
import app.pin2.PinCreateViewModel;
import app.receive.MessagingHolder;
import app.receive.ReceiveCryptoViewModel;
import app.registration.RegistrationModule;
import app.createaccount.RegistrationViewModel;
import app.solronix.releasecrypto2fa.ReleaseCrypto2FaViewModel;
import app.solronix.releasecrypto2fa.ReleaseCrypto2FaProvider;
import app.solronix.releasecrypto2fa.InviteModule;
import app.locale.LocaleProvider;
import app.errors.RequestFactory;
import resources.ResourceProvider;
import androidx.savedstate.SavedStateRegistryOwner;
import app.screenstate.CastleState;
import app.actions.ScaffoldHolder;
import app.actions.SelriRo2FaViewModel;
import app.convert.flow.ArgsHolder;
import app.convert.flow.SelriRoConfirmViewModel;
import app.sendsuccess.SendSuccessViewModelFactory;
import app.flow.suspend.SelriRoSuccessViewModel;
import session.storage.SessionStorage;
import app.address.ReceiveAddressUseCase;
import app.currency.SourceConfigHolder;
import app.state.ConfigHolder;
import app.state.EventHolder;
import app.state.ModelHolder;
import app.state.StateHolder;
import app.holder2.CacheHolder;
import app.holder2.TokenHolder;
import tradecancel.CancelViewModelFactory;
import tradecancel.TradeCancelViewModel;
import app.tradecancel.di.TradeCancelDependencies;
import app.actions2.ClientWrapper;
import app.actions2.TradeFeedbackViewModel;
import app.solronix.ChatStateHolder;
import app.solronix.TradeSuccessViewModel;
import wrap.DownloadAttachmentUseCase;
import wrap.UseCaseProvider;
import app.identity.RandomUuidProvider;
import app.validation.CodeValidator;
import app.validation.PasswordCriteria;
import balance.BalanceVisibilityStore;

import com.google.android.gms.internal.measurement.y1_2;
import com.velravik.data.features.marketplacenew.giftcard.entity.UnusedGiftCardDataEntity;
import com.velravik.domain.features.home.model.CryptoCurrencyBalance;
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel;
import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.features.convert.convert.ConvertRateHolder;
import com.velravik.features.convert.convert.ConvertViewModel;
import com.velravik.features.marketplace.picker.other.model.OtherFiltersData;
import com.velravik.features.solronix.attachment.preview.model.TradeAttachmentPreviewArgs;
import com.velravik.features.solronix.cancel.model.TradeCancelArgs;
import com.velravik.features.solronix.feedback.model.TradeFeedbackArgs;
import com.velravik.features.solronix.onboarding.model.TradeOnboardingArgs;
import com.velravik.features.solronix.success.model.TradeSuccessArgs;
import com.velravik.features.solronix.twofa.model.ReleaseCrypto2FaArgs;
import com.velravik.navigation.args.Login2FAParams;
import com.velravik.navigation.args.ReceiveCryptoArgs;
import com.velravik.navigation.args.SelriRo2FaArgs;
import com.velravik.navigation.args.SelriRoConfirmArgs;
import com.velravik.navigation.args.SelriRoSuccessArgs;

import app.injection.FactoryProviders;
import io.sentry.hints.i_2;

import java.time.Duration;

import java.util.List;

import sendout.FragmentModule;
import sendout.SendoutViewModel;

public final class ViewModelFactory extends AbstractSavedStateViewModelFactory {

	// Selects which view model create() builds; owner holds that view model's dependencies.
	public final int caseIndex;
	public final Object owner;
	/**
	 * Its type depends on the case: a List for 0, a String for 11, 16, 20, 21 and 23, a Duration
	 * for the fallback, and otherwise that case's args class. A mismatch throws ClassCastException
	 * inside create.
	 */
	public final Object args;

	public ViewModelFactory(SavedStateRegistryOwner registryOwner,
                            Object owner,
                            Object args, int caseIndex) {
		// With null default arguments, a SavedStateHandle with nothing to restore starts empty.
		// The args field reaches constructors directly, never through the handle.
		super(registryOwner, null);
		this.caseIndex = caseIndex;
		this.owner = owner;
		this.args = args;
	}

	@NonNull
	@Override
	public final <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
		// The model that is built depends only on caseIndex; key and modelClass play no part. The
		// caller must therefore pair each index with the matching modelClass, because the
		// unchecked (T) cast does not check the type here.
		switch (caseIndex) {

			case 0: {
				// The provider fields of LazyViewModel hold different objects depending on the
				// owner. Here trackerProvider yields a TrackerHolder; in case 5 it is itself the
				// OptionsFactory, and in case 8 it supplies a DepositRepository. The casts
				// therefore follow the owner type, not the field names.
				LazyViewModel deps = ((WalletHolder) owner).holder;
				TrackerHolder tracker = (TrackerHolder) ((TrackerProvider) deps.trackerProvider).get();
				app.currency.SourceHolderD sourceHolder = (app.currency.SourceHolderD) ((app.currency.FactoryProvider) deps.sourceProvider).get();
				TokenHolder token = (TokenHolder) ((app.holder2.ClientFactory) deps.tokenProvider).get();
				AppModuleHelper helper = new AppModuleHelper(0);
				BalanceVisibilityStore visibilityStore = (BalanceVisibilityStore) ((SwitchingProviderThree) deps.balanceProvider).get();
				AuthErrorHandler authHandler = (AuthErrorHandler) ((Provider) deps.authProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				// Five values come from the holder's providers. A new AppModuleHelper(0) is made
				// on each call, and the List args comes first.
				return (T) new WalletViewModel((List) args, tracker, sourceHolder, token, helper, visibilityStore, authHandler, errorHandler);
			}

			case 1: {
				PagingTelemetry telemetry = (PagingTelemetry) owner;
				FactoryProviders hub = telemetry.hub;
				// TradeOnboardingViewModel needs only the onboarding preferences and the auth
				// handler from the hub. Both are read through plain Provider casts, and the args
				// is cast to TradeOnboardingArgs.
				OnboardingPreferences repository = (OnboardingPreferences) ((Provider) hub.a).get();
				AuthErrorHandler authHandler = (AuthErrorHandler) ((Provider) hub.b).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				return (T) new TradeOnboardingViewModel((TradeOnboardingArgs) args, repository, authHandler, errorHandler);
			}

			case 2: {
				ChatStateHolder holder = (ChatStateHolder) owner;
				// Needs only the auth handler, which is reached through the ChatStateHolder's
				// store. No other provider is read for this model.
				AuthErrorHandler authHandler = (AuthErrorHandler) ((Provider) holder.store.authProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				return (T) new TradeSuccessViewModel((TradeSuccessArgs) args, authHandler, errorHandler);
			}

			case 3: {
				MessagingHolder holder = (MessagingHolder) owner;
				FactoryProviders lazy = holder.messaging;
				// Of the four hub providers, only the first is read through TrackerProvider. The
				// other three are plain Provider casts, and each one's result has a fixed
				// constructor position after the ReceiveCryptoArgs.
				ReceiveAddressTracker receiveAddressTracker = (ReceiveAddressTracker) ((TrackerProvider) lazy.a).get();
				ReceiveAddressUseCase addressUseCase = (ReceiveAddressUseCase) ((Provider) lazy.b).get();
				ResourceProvider resourceProvider = (ResourceProvider) ((Provider) lazy.c).get();
				AuthErrorHandler authError = (AuthErrorHandler) ((Provider) lazy.d).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				return (T) new ReceiveCryptoViewModel((ReceiveCryptoArgs) args, receiveAddressTracker, addressUseCase, resourceProvider, authError, errorHandler);
			}

			case 4: {
				LoginModuleRegistry module = (LoginModuleRegistry) owner;
				LoginModuleState lazy = module.state;
				// Providers are read in the order the 2FA injector hands them in (the request
				// factory first, the auth handler as providerFactory); each result fills a fixed
				// constructor position.
				RequestFactory preferencesManager = (RequestFactory) ((Provider) lazy.firstProvider).get();
				OfferSummaryWrapper p = (OfferSummaryWrapper) ((Provider) lazy.seventhProvider).get();
				flow.FlowFactory flowFactoryA = (flow.FlowFactory) ((Provider) lazy.thirdProvider).get();
				ConfigSource resourceProviderA = (ConfigSource) ((Provider) lazy.fourthProvider).get();
				UserIdentityManager sessionStateHolder = (UserIdentityManager) ((Provider) lazy.fifthProvider).get();
				BiometricSource biometricSource = (BiometricSource) ((SwitchingProviderThree) lazy.sixthProvider).get();
				RegistrationTracker accountProvider = (RegistrationTracker) ((TrackerProvider) lazy.secondProvider).get();
				CodeValidator accountValidationUseCase = (CodeValidator) ((Provider) lazy.eighthProvider).get();
				// AppHelpers is created here and the cache is the shared EmptyCache.INSTANCE;
				// neither comes from the login state providers.
				AppHelpers appHelpers = new AppHelpers();
				((SwitchingProviderThree) lazy.ninthProvider).get();
				EmptyCache cacheHelper = EmptyCache.INSTANCE;
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) lazy.providerFactory).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				// The SavedStateHandle goes first, ahead of the Login2FAParams args. Fourteen
				// arguments are passed in all, and their order must match the constructor exactly.
				return (T) new Login2FAViewModel(handle, (Login2FAParams) args, preferencesManager, p, flowFactoryA, resourceProviderA,
						sessionStateHolder, biometricSource, accountProvider, accountValidationUseCase, appHelpers, cacheHelper, authErrorHandler, errorHandler);
			}

			case 5: {
				ArgsHolder holder = (ArgsHolder) owner;
				LazyViewModel lazy = holder.args;
				// trackerProvider is used as the OptionsFactory itself, without a get() call. The
				// other four fields are read through get().
				OptionsFactory flowProvider = (OptionsFactory) lazy.trackerProvider;
				StateHolder selriRoConfigHolder = (StateHolder) ((Provider) lazy.sourceProvider).get();
				app.model.bundles.DataBundle paramsHolder = (app.model.bundles.DataBundle) ((Provider) lazy.tokenProvider).get();
				ReceiveScreenTracker receiveScreenTracker = (ReceiveScreenTracker) ((TrackerProvider) lazy.balanceProvider).get();
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) lazy.authProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				return (T) new SelriRoConfirmViewModel((SelriRoConfirmArgs) args, flowProvider, selriRoConfigHolder, paramsHolder, receiveScreenTracker, authErrorHandler, errorHandler);
			}

			case 6: {
				FragmentModule module = (FragmentModule) owner;
				FragmentState lazy = module.state;
				i_2 addressParser = new i_2(6);
				// Most of the ten dependencies come from FragmentState providers, each read
				// through a plain Provider cast except where the code shows another type.
				KycVerificationViewModel navigator = (KycVerificationViewModel) ((Provider) lazy.sourceFactory).get();
				app.wallet.fetch.WalletRepository walletRepository = (app.wallet.fetch.WalletRepository) ((Provider) lazy.currencyFactory).get();
				ResourceProvider resourceProvider = (ResourceProvider) ((Provider) lazy.options).get();
				ConfigHolder cryptoWalletsUseCase = (ConfigHolder) ((Provider) lazy.primaryHolder).get();
				ModelHolder walletAddressUseCase = (ModelHolder) ((Provider) lazy.secondaryHolder).get();
				ModelFactoryA userAddressesUseCase = (ModelFactoryA) ((Provider) lazy.itemFactory).get();
				EventHolder walletUseCase = (EventHolder) ((Provider) lazy.extraHolder).get();
				// The feature flag source comes from configResolver() on the component behind
				// dataProvider, not from a get() call.
				ConfigResolver featureFlags = ((SwitchingProviderThree) lazy.dataProvider).component.configResolver();
				DataBundle qrScannerResultProvider = (DataBundle) ((Provider) lazy.injectProvider).get();
				ReceiveScreenTracker analytics = (ReceiveScreenTracker) ((TrackerProvider) lazy.resourceProvider).get();
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) lazy.providerFactory).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				// The args is cast to CryptoCurrency and passed first. Fourteen arguments go in,
				// in the exact constructor order.
				return (T) new SendoutViewModel((CryptoCurrency) args, addressParser, navigator, walletRepository, resourceProvider,
						cryptoWalletsUseCase, walletAddressUseCase, userAddressesUseCase, walletUseCase, featureFlags, qrScannerResultProvider, analytics,
						authErrorHandler, errorHandler);
			}

			case 7: {
				// Case 9 reaches the same InviteModule type through
				// SendSuccessViewModelFactory, but equal positions yield different types there
				// (secondProvider is a ComponentProvider here, a BundleSupplier there).
				InviteModule module = ((ReleaseCrypto2FaProvider) owner).holder;
				// fifthProvider needs a UseCaseProvider cast, unlike the plain Provider casts
				// around it.
				app.taxonomy2.TaxonomyRepository repository = (app.taxonomy2.TaxonomyRepository) ((SwitchingProviderThree) module.secondProvider).get();
				OfferSummaryWrapper twoFactor = (OfferSummaryWrapper) ((Provider) module.thirdProvider).get();
				CodeValidator codeValidator = (CodeValidator) ((Provider) module.fourthProvider).get();
				wrap.RepositoryWatcher repositoryWatcher = (wrap.RepositoryWatcher) ((UseCaseProvider) module.fifthProvider).get();
				((SwitchingProviderThree) module.sixthProvider).get();
				EmptyCache cacheHelper = EmptyCache.INSTANCE;
				// firstProvider is read last, yet it supplies the auth error handler, as it also
				// does in case 9.
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) module.firstProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				// The SavedStateHandle comes first, then the args as ReleaseCrypto2FaArgs.
				return (T) new ReleaseCrypto2FaViewModel(handle, (ReleaseCrypto2FaArgs) args, repository, twoFactor, codeValidator, repositoryWatcher,
						cacheHelper, authErrorHandler, errorHandler);
			}

			case 8: {
				ViewModelHolder holder = (ViewModelHolder) owner;
				LazyViewModel lazy = holder.holder;
				// This branch builds the lightning SendoutViewModel from app.lightning.sendout, a
				// different class from case 6's SendoutViewModel.
				DepositRepository depositRepository = (DepositRepository) ((Provider) lazy.trackerProvider).get();
				((SwitchingProviderThree) lazy.sourceProvider).get();
				EmptyCache cacheHelper = EmptyCache.INSTANCE;
				// A new invoice history holder is built on each call, around the ConfigSource
				// taken from tokenProvider.
				identity.document.ViewModelHolder invoiceHistoryStateHolder = new identity.document.ViewModelHolder((ConfigSource) ((Provider) lazy.tokenProvider).get());
				LightningInvoiceTracker invoiceTracker = (LightningInvoiceTracker) ((Provider) lazy.balanceProvider).get();
				AuthErrorHandler authErrorHandler2 = (AuthErrorHandler) ((Provider) lazy.authProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				// The args goes in fifth position as LightningSendoutAmountFragmentArgs, not first
				// as in most branches.
				return (T) new app.lightning.sendout.SendoutViewModel(depositRepository, cacheHelper, invoiceHistoryStateHolder, invoiceTracker, (LightningSendoutAmountFragmentArgs) args,
						authErrorHandler2, errorHandler);
			}

			case 9: {
				// The holder is an InviteModule, as in case 7, but it is reached through a
				// SendSuccessViewModelFactory. Its fields are cast to four different provider
				// types here, so each field must keep the type shown.
				InviteModule holder = ((SendSuccessViewModelFactory) owner).holder;
				app.model.bundles.DataBundle selriRoParamsHolder = (app.model.bundles.DataBundle) ((Provider) holder.secondProvider).get();
				SessionHolder sessionStateHolder = (SessionHolder) ((SwitchingProviderThree) holder.thirdProvider).get();
				DisputeHolder disputeStateHolder = (DisputeHolder) ((SwitchingProviderThree) holder.fourthProvider).get();
				ReceiveScreenTracker receiveScreenTracker = (ReceiveScreenTracker) ((TrackerProvider) holder.fifthProvider).get();
				TrackerHolder trackerHolder = (TrackerHolder) ((TrackerProvider) holder.sixthProvider).get();
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) holder.firstProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				return (T) new SelriRoSuccessViewModel((SelriRoSuccessArgs) args, selriRoParamsHolder, sessionStateHolder, disputeStateHolder,
						receiveScreenTracker, trackerHolder, authErrorHandler, errorHandler);
			}

			case 10: {
				RepositoryCache action = (RepositoryCache) owner;
				CastleState stateHolder = action.state;
				// Seven CastleState providers are read first to seventh in constructor order. Only
				// sixthProvider is a SwitchingProviderThree.
				SourceConfigHolder maxLimitHolder = (SourceConfigHolder) ((Provider) stateHolder.firstProvider).get();
				CurrencyLimitFlow limitViewModelMapper = (CurrencyLimitFlow) ((Provider) stateHolder.secondProvider).get();
				ResourceProvider stringSource = (ResourceProvider) ((Provider) stateHolder.thirdProvider).get();
				KycVerificationViewModel kycVerificationHandler = (KycVerificationViewModel) ((Provider) stateHolder.fourthProvider).get();
				CurrencySelectionTracker analyticsTracker = (CurrencySelectionTracker) ((Provider) stateHolder.fifthProvider).get();
				BalanceVisibilityStore balanceVisibilityPreferences = (BalanceVisibilityStore) ((SwitchingProviderThree) stateHolder.sixthProvider).get();
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) stateHolder.seventhProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				// The args is cast to CryptoCurrencyBalance and goes first.
				return (T) new WalletAssetDetailsViewModel((CryptoCurrencyBalance) args, maxLimitHolder, limitViewModelMapper, stringSource,
						kycVerificationHandler, analyticsTracker, balanceVisibilityPreferences, authErrorHandler, errorHandler);
			}

			case 11: {
				// This owner is an app.adapters.ConfigHolder, distinct from the
				// app.state.ConfigHolder used in case 6. Its config is a ModuleFactory, like those
				// in cases 19 and 22.
				ModuleFactory holder = ((app.adapters.ConfigHolder) owner).config;
				RemoteResultRepository repository = (RemoteResultRepository) ((Provider) holder.secondProvider).get();
				SessionStorage sessionStorage = (SessionStorage) ((Provider) holder.thirdProvider).get();
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) holder.fourthProvider).get();
				// The only branch without ErrorHandler.INSTANCE: the issuing countries view model
				// takes the repository and the verification type (the String args).
				return (T) new IssuingCountriesViewModel(repository, (String) args);
			}

			case 12: {
				SourceHolder builder = (SourceHolder) owner;
				AppLogger component = builder.source;
				// A new LightningDepositStore is made for each view model. The model gets only
				// that store and the args as a LightningTransactionDomainModel, with no error
				// handlers.
				LightningDepositStore cacheHelper = new LightningDepositStore();
				return (T) new LightningTransactionDetailsViewModel((LightningTransactionDomainModel) args, cacheHelper);
			}

			case 13: {
				ScaffoldHolder holder = (ScaffoldHolder) owner;
				CastleState state = holder.scaffoldState;
				// Most dependencies here are built from the AppComponent behind firstProvider
				// rather than taken from providers. The token holder wraps an AppConfiguration
				// made from the component's application.
				core.AppComponent appComponent = ((SwitchingProviderThree) state.firstProvider).component;
				app.auth2.AuthTokenHolder tokenProvider = new app.auth2.AuthTokenHolder(new configuration.AppConfiguration(appComponent.application));
				// Each create call makes new API clients through retrofit().create, one for
				// TwoFactorApi here and one for SendoutApi on the next line.
				app.actions.VerifyTwoFaUseCase confirmSendoutUseCase = new app.actions.VerifyTwoFaUseCase(new app.twofactor.TwoFactorSource(appComponent.retrofit().create(app.twofactor4.TwoFactorApi.class)));
				app.actions.SelriRoRepository selriRoRepository = new app.actions.SelriRoRepository(new StateHolder(new app.session3.ConfigHolder(appComponent.retrofit().create(sendout.api.SendoutApi.class))));
				CodeValidator codeValidator = (CodeValidator) ((Provider) state.fourthProvider).get();
				((SwitchingProviderThree) state.fifthProvider).get();
				EmptyCache cacheHelper = EmptyCache.INSTANCE;
				// The effects object is created around the DataBundle from sixthProvider. The
				// StateHolder above is app.state.StateHolder, the same type that case 5 gets from
				// a provider.
				app.actions.EventViewModelEffects appEffects = new app.actions.EventViewModelEffects((app.model.bundles.DataBundle) ((Provider) state.sixthProvider).get());
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) state.seventhProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				// The handle and the SelriRo2FaArgs args come first, followed by eight
				// dependencies in the constructor's order.
				return (T) new SelriRo2FaViewModel(handle, (SelriRo2FaArgs) args, tokenProvider, confirmSendoutUseCase, selriRoRepository, codeValidator,
						cacheHelper, appEffects, authErrorHandler, errorHandler);
			}

			case 14: {
				GiftCardPickerFactory holder = (GiftCardPickerFactory) owner;
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) holder.module.authProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				// UnusedGiftCardViewModel takes errorHandler before authErrorHandler, the reverse
				// of the order used elsewhere in this factory.
				return (T) new UnusedGiftCardViewModel((UnusedGiftCardDataEntity) args, errorHandler, authErrorHandler);
			}

			case 15: {
				AnalyticsEventHolder holder = (AnalyticsEventHolder) owner;
				y1_2 lazy = holder.event;
				DownloadAttachmentUseCase repository = (DownloadAttachmentUseCase) ((UseCaseProvider) lazy.b).get();
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) lazy.c).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				// The args is cast to TradeAttachmentPreviewArgs and passed with the download use
				// case and both error handlers.
				return (T) new TradeAttachmentPreviewViewModel((TradeAttachmentPreviewArgs) args, repository, authErrorHandler, errorHandler);
			}

			case 16: {
				ConvertRateHolder holder = (ConvertRateHolder) owner;
				LoginModuleState lazy = holder.source;
				// The eleven convert providers, read by the positions that ConvertDependencies gives them.
				RandomUuidProvider uuidProvider = (RandomUuidProvider) ((Provider) lazy.thirdProvider).get();
				ResourceProvider resourceProvider = (ResourceProvider) ((Provider) lazy.ninthProvider).get();
				// walletSource and tokenStateHolder reach the model only through the new
				// wallets.WalletRepository built below.
				app.currency.SourceHolderD walletSource = (app.currency.SourceHolderD) ((Provider) lazy.secondProvider).get();
				TokenHolder tokenStateHolder = (TokenHolder) ((Provider) lazy.fifthProvider).get();
				ConversationRateRepository rateRepository = (ConversationRateRepository) ((Provider) lazy.sixthProvider).get();
				ReceiveTracker convertAnalytics = (ReceiveTracker) ((TrackerProvider) lazy.tenthProvider).get();
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) lazy.seventhProvider).get();
				// Five helpers are built new on each call, and the holder's convertUseCase field
				// is passed as it is. resourceProvider is passed twice: directly, and inside the
				// new UrlProvider.
				return (T) new ConvertViewModel(handle, (String) args, uuidProvider, resourceProvider, new formatting.CurrencyFormatter(),
						new wallets.WalletRepository(walletSource, tokenStateHolder), rateRepository, new usecases.ConvertDirectionUseCase(),
						new conversion.CryptoAmountConverter(), new links.UrlProvider(resourceProvider), convertAnalytics,
						holder.convertUseCase,
						new AppModuleHelper(0), authErrorHandler, ErrorHandler.INSTANCE);
			}

			case 17: {
				CancelViewModelFactory holder = (CancelViewModelFactory) owner;
				TradeCancelDependencies lazy = holder.holder;
				// The repository comes through a UseCaseProvider and the analytics through a
				// TrackerProvider. The TradeCancelArgs args goes first.
				app.state3.StateHolder tradeRepository = (app.state3.StateHolder) ((UseCaseProvider) lazy.secondProvider).get();
				ItemParamsBuilder analytics = (ItemParamsBuilder) ((TrackerProvider) lazy.thirdProvider).get();
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) lazy.fourthProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				return (T) new TradeCancelViewModel((TradeCancelArgs) args, tradeRepository, analytics, authErrorHandler, errorHandler);
			}

			case 18: {
				app.flow5.StateHolder holder = (app.flow5.StateHolder) owner;
				ComponentHolder lazy = holder.componentHolder;
				CacheHolder cacheHolder = (CacheHolder) ((Provider) lazy.first).get();
				OfferTracker offerTracker = (OfferTracker) ((TrackerProvider) lazy.second).get();
				((Provider) lazy.third).getClass();
				// A new CountryCodeMapHolder is made for each view model instead of being taken
				// from a provider.
				CountryCodeMapHolder countryCodeMapHolder = new CountryCodeMapHolder();
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) lazy.fourth).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				return (T) new FiatPickerViewModel((CurrencyItemDomainModel) args, cacheHolder, offerTracker, countryCodeMapHolder, authErrorHandler, errorHandler);
			}

			case 19: {
				ModuleFactory store = ((StoreHolder) owner).store;
				OfferFiltersApi getOfferTags = (OfferFiltersApi) ((Provider) store.secondProvider).get();
				ContextHolder contextHolder = (ContextHolder) ((Provider) store.thirdProvider).get();
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) store.fourthProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				// The args (OtherFiltersData) is the third constructor argument, after the offer
				// filters API and the context holder.
				return (T) new MarketplaceFiltersViewModel(getOfferTags, contextHolder, (OtherFiltersData) args, authErrorHandler, errorHandler);
			}

			case 20: {
				RegistrationModule helper = (RegistrationModule) owner;
				CastleState dependencies = helper.resources;
				RegistrationTracker analytics = (RegistrationTracker) ((TrackerProvider) dependencies.firstProvider).get();
				RequestFactory registrationRepository = (RequestFactory) ((Provider) dependencies.secondProvider).get();
				ConfigSource configProvider = (ConfigSource) ((Provider) dependencies.thirdProvider).get();
				UserIdentityManager sessionStore = (UserIdentityManager) ((Provider) dependencies.fourthProvider).get();
				PasswordCriteria clientInfo = (PasswordCriteria) ((Provider) dependencies.fifthProvider).get();
				AppHelpers appInfo = new AppHelpers();
				((Provider) dependencies.sixthProvider).get();
				// The shared FeatureFlags.INSTANCE and a new AppHelpers are passed where other
				// dependencies come from providers.
				FeatureFlags featureFlags = FeatureFlags.INSTANCE;
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) dependencies.seventhProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				// The SavedStateHandle and the String args sit in eighth and ninth place in this
				// constructor, not first.
				return (T) new RegistrationViewModel(analytics, registrationRepository, configProvider, sessionStore, clientInfo,
						appInfo, featureFlags, handle, (String) args, authErrorHandler, errorHandler);
			}

			case 21: {
				FragmentEventHolder helper = (FragmentEventHolder) owner;
				LazyViewModel holder = helper.event;
				app.verifyemail.flow.VerifyService verificationRepository = (app.verifyemail.flow.VerifyService) ((Provider) holder.trackerProvider).get();
				flow.FlowFactory resendRequestProvider = (flow.FlowFactory) ((Provider) holder.sourceProvider).get();
				RegistrationTracker strategy = (RegistrationTracker) ((TrackerProvider) holder.tokenProvider).get();
				((SwitchingProviderThree) holder.balanceProvider).get();
				EmptyCache cacheHelper = EmptyCache.INSTANCE;
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) holder.authProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				// The handle and the String args go in fifth and sixth place. The cache is the
				// shared EmptyCache.INSTANCE.
				return (T) new EmailVerificationViewModel(verificationRepository, resendRequestProvider, strategy, cacheHelper, handle, (String) args, authErrorHandler, errorHandler);
			}

			case 22: {
				ClientWrapper helper = (ClientWrapper) owner;
				ModuleFactory moduleFactory = helper.client;
				// Both APIs come from UseCaseProvider fields. fourthProvider gives the auth
				// handler, as it does in cases 11 and 19.
				ValueHolderSecondary feedbackApi = (ValueHolderSecondary) ((UseCaseProvider) moduleFactory.secondProvider).get();
				ValueHolder tradeApi = (ValueHolder) ((UseCaseProvider) moduleFactory.thirdProvider).get();
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) moduleFactory.fourthProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				return (T) new TradeFeedbackViewModel((TradeFeedbackArgs) args, feedbackApi, tradeApi, authErrorHandler, errorHandler);
			}

			case 23: {
				PhoneVerificationHolder holder = (PhoneVerificationHolder) owner;
				LazyViewModel lazy = holder.dependencies;
				ProviderHolder verifyPhoneNumberRepository = (ProviderHolder) ((Provider) lazy.trackerProvider).get();
				SecondaryProviderHolder resendOtpRepository = (SecondaryProviderHolder) ((Provider) lazy.sourceProvider).get();
				((SwitchingProviderThree) lazy.tokenProvider).get();
				EmptyCache cacheHelper = EmptyCache.INSTANCE;
				RegistrationTracker navigation = (RegistrationTracker) ((TrackerProvider) lazy.balanceProvider).get();
				AuthErrorHandler authErrorHandler = (AuthErrorHandler) ((Provider) lazy.authProvider).get();
				ErrorHandler errorHandler = ErrorHandler.INSTANCE;
				// The handle and the String args take the fourth and fifth positions; the
				// registration tracker follows them.
				return (T) new PhoneVerificationViewModel(verifyPhoneNumberRepository, resendOtpRepository, cacheHelper, handle, (String) args,
						navigation, authErrorHandler, errorHandler);
			}

		}

		// Reached for any caseIndex outside 0 to 23, for example 24 or -1. The owner must then be
		// a PinCreateModule and the args a Duration, or the casts throw ClassCastException.
		PinCreateModule module = (PinCreateModule) owner;
		AuthErrorHandler authError = (AuthErrorHandler) ((Provider) module.component.authProvider).get();
		ErrorHandler errorHandler = ErrorHandler.INSTANCE;
		return (T) new PinCreateViewModel(authError, errorHandler, handle, (Duration) args);
	}

}
