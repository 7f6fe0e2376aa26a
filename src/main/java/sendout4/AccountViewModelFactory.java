/*
 * Builds a new SendoutViewModel each time get is called by pulling one dependency from each stored
 * provider. The fourteen providers arrive through the constructor and never change. get reads them
 * in a fixed order, casts each result to the type the view model constructor expects and passes
 * them positionally. Field names do not describe what they yield: contextProvider supplies the
 * ReceiveScreenTracker and networkProvider the FlowMapping, so the casts in get are the guide to
 * each provider's role.
 */
package sendout4;

import app.analytics.params.ReceiveScreenTracker;

import app.currency.FactoryProvider;
import app.currency.SourceHolderD;

import app.state.HolderFactory;
import app.state.ConfigHolder;
import app.state.EventHolder;
import app.state.ModelHolder;

import app.flow.mapping.Options;
import app.flow.mapping.FlowMapping;

import app.factory.ProviderFactory;

import app.flow.builders.KycDependencyFactory;
import app.flow.builders.KycVerificationViewModel;

import prefs.Preferences;

import app.holder2.ClientFactory;
import app.holder2.TokenHolder;

import app.convert.config.ModelFactoryA;
import app.convert.config.ModelFactoryAProvider;

import dagger.internal.Provider;

import app.injection.SwitchingProviderThree;

import app.model.bundles.DataBundle;

import app.remoteconfig.ConfigResolver;

import app.auth4.AuthErrorHandler;

import trackers.ReceiveScreenTrackerProvider;

/**
 * Nothing is cached here, so two get calls yield two separate view models.
 */
public final class AccountViewModelFactory implements Provider {
   public final ReceiveScreenTrackerProvider contextProvider;
   public final FactoryProvider localeProvider;
   public final HolderFactory walletProvider;
   public final HolderFactory rateProvider;
   public final Options networkProvider;
   public final SwitchingProviderThree sessionProvider;
   public final KycDependencyFactory resourceProvider;
   public final ClientFactory analyticsProvider;
   public final HolderFactory settingsProvider;
   public final ModelFactoryAProvider featureProvider;
   public final Provider parentProvider;
   public final ProviderFactory dispatcherProvider;
   public final ProviderFactory loggerProvider;
   public final SwitchingProviderThree prefsProvider;

   /**
    * Only stores the providers; nothing is resolved until get runs.
    */
   public AccountViewModelFactory(ReceiveScreenTrackerProvider contextProvider, FactoryProvider localeProvider, HolderFactory walletProvider, HolderFactory rateProvider, Options networkProvider, SwitchingProviderThree sessionProvider, KycDependencyFactory resourceProvider, ClientFactory analyticsProvider, HolderFactory settingsProvider, ModelFactoryAProvider featureProvider, Provider parentProvider, ProviderFactory dispatcherProvider, ProviderFactory loggerProvider, SwitchingProviderThree prefsProvider) {
      this.contextProvider = contextProvider;
      this.localeProvider = localeProvider;
      this.walletProvider = walletProvider;
      this.rateProvider = rateProvider;
      this.networkProvider = networkProvider;
      this.sessionProvider = sessionProvider;
      this.resourceProvider = resourceProvider;
      this.analyticsProvider = analyticsProvider;
      this.settingsProvider = settingsProvider;
      this.featureProvider = featureProvider;
      this.parentProvider = parentProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.loggerProvider = loggerProvider;
      this.prefsProvider = prefsProvider;
   }

   /**
    * Each dependency is requested from its provider on every call; whether a provider hands back a
    * shared instance is up to that provider.
    */
   @Override
   public final Object get() {
      // A cast fails with ClassCastException if a provider yields another type, before any view
      // model is created.
      ReceiveScreenTracker tracker = (ReceiveScreenTracker)this.contextProvider.get();
      SourceHolderD sourceHolder = (SourceHolderD)this.localeProvider.get();
      ConfigHolder configHolder = (ConfigHolder)this.walletProvider.get();
      EventHolder eventHolder = (EventHolder)this.rateProvider.get();
      FlowMapping flowMapping = (FlowMapping)this.networkProvider.get();
      KycVerificationViewModel kycViewModel = (KycVerificationViewModel)this.sessionProvider.get();
      Preferences preferences = (Preferences)this.resourceProvider.get();
      TokenHolder tokenHolder = (TokenHolder)this.analyticsProvider.get();
      ModelHolder modelHolder = (ModelHolder)this.settingsProvider.get();
      ModelFactoryA modelFactory = (ModelFactoryA)this.featureProvider.get();
      DataBundle dataBundle = (DataBundle)this.parentProvider.get();
      // Unlike the others, the ConfigResolver is read straight from the dispatcherProvider's
      // component rather than through get.
      ConfigResolver configResolver = this.dispatcherProvider.component.configResolver();
      this.loggerProvider.get();
      AuthErrorHandler authErrorHandler = (AuthErrorHandler)this.prefsProvider.get();
      // The order of arguments here must match the SendoutViewModel constructor's parameter list.
      return new SendoutViewModel(tracker, sourceHolder, configHolder, eventHolder, flowMapping, kycViewModel, preferences, tokenHolder, modelHolder, modelFactory, dataBundle, configResolver, authErrorHandler);
   }
}
