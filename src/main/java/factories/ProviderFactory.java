/*
 * Builds one of many dependency objects on demand behind the single get() of
 * inject.InstanceFactory. The kind chosen at construction picks a switch branch, which pulls each
 * dependency from the stored providers, casting each provider and each result to the type that
 * branch expects, and passes them to a constructor. Many branches read their AppEnvironment from
 * source, which is itself a ProviderFactory, so one factory's get() calls another's. No result is
 * cached: every branch returns a newly constructed object and calls its providers' get() again on
 * each call.
 */
package factories;

import coordinators.FlowCoordinator;

import sinks.EventSinkProvider;

import android.content.Context;

import data.EntryStore;
import data.IndexStore;
import data.LinkStore;
import data.RecordStore;

import presenters.QueuePresenter;

import services.GatewayWrapper;

public final class ProviderFactory implements inject.InstanceFactory {
    // selects which instance get() builds
    public final int kind;
    /**
     * Typed Object because its role depends on kind: a ProviderFactory for kinds 0 to 6, 14, 15
     * and the default branch; a module, ledger, instance, repository or parameter provider for
     * kinds 7 to 12; and the GatewayFactory for kind 13.
     */
    public final Object source;
    /**
     * Each branch casts this to its own provider type, so a factory built with the wrong provider
     * for its kind fails only when get() runs.
     */
    public final inject.InstanceFactory firstProvider;
    public final provision.InstanceProvider secondProvider;
    public final inject.InstanceFactory thirdProvider;

    /**
     * Stores the three providers and sourceFactory under the caller's kind; the graph module is
     * not kept.
     */
    public ProviderFactory(graph.GraphModule graphModule, inject.InstanceFactory first, inject.InstanceFactory second, components.ComponentProvider third, ProviderFactory sourceFactory, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.source = sourceFactory;
    }

    /**
     * Same fields as the constructor above, for kinds whose dependencies all come through
     * InstanceFactory.
     */
    public ProviderFactory(inject.InstanceFactory first, inject.InstanceFactory second, inject.InstanceFactory third, ProviderFactory sourceFactory, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.source = sourceFactory;
    }

    /**
     * Here the first argument is not stored, and source is a provision.InstanceProvider, as case
     * 10 expects.
     */
    public ProviderFactory(Object owner, provision.InstanceProvider sourceProvider, inject.InstanceFactory first, inject.InstanceFactory second, inject.InstanceFactory third, int kind) {
        this.kind = kind;
        this.source = sourceProvider;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    /**
     * Like the five-argument constructor; the binding argument is not stored.
     */
    public ProviderFactory(ProviderFactory sourceFactory, bindings.SingletonBinding binding, inject.InstanceFactory first, inject.InstanceFactory second, inject.InstanceFactory third, int kind) {
        this.kind = kind;
        this.source = sourceFactory;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    /**
     * Fixes kind 13 and keeps gatewayFactory in source so that case 13 can pass it to
     * createService.
     */
    public ProviderFactory(gateway.GatewayFactory gatewayFactory, parameters.ParameterProvider first, provision.InstanceProvider second, bindings.SingletonBinding binding, bindings.LazyBinding third) {
        this.kind = 13;
        this.source = gatewayFactory;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    /**
     * Fixes kind 7; source must be a ModuleProvider whose get() yields the Android Context.
     */
    public ProviderFactory(io.sentry.hints.i_2 hint, modules.ModuleProvider sourceProvider, modules.ModuleProvider first, modules.ModuleProvider second, modules.ModuleProvider third, bindings.SingletonBinding binding) {
        this.kind = 7;
        this.source = sourceProvider;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // get() on another ProviderFactory, resolved before the three providers below.
                appenv.AppEnvironment holderEnvironment = (appenv.AppEnvironment) ((ProviderFactory) this.source).get();
                shared.SharedDefaults holderDefaults = shared.SharedDefaults.INSTANCE;
                state.StateStore stateStore = (state.StateStore) ((state.StateProvider) this.firstProvider).get();
                flags.FlagSet flagSet = (flags.FlagSet) ((bindings.ScopedBinding) this.secondProvider).get();
                RecordStore recordStore = (RecordStore) ((repositories.RepositoryProvider) this.thirdProvider).get();
                // SharedDefaults.INSTANCE is a shared singleton, not taken from any provider, so
                // every StateHolder built here gets the same object.
                return new StateHolder(holderEnvironment, holderDefaults, stateStore, flagSet, recordStore);
            case 1:
                config.ConfigSource firstConfig = (config.ConfigSource) ((components.ComponentProvider) this.firstProvider).get();
                // Two providers give the same type, so the order of the first and second providers
                // decides which ConfigSource goes into which constructor slot.
                config.ConfigSource secondConfig = (config.ConfigSource) ((components.ComponentProvider) this.secondProvider).get();
                tasks.TaskRunner taskRunner = (tasks.TaskRunner) ((bindings.InstanceBinding) this.thirdProvider).get();
                appenv.AppEnvironment coordinatorEnvironment = (appenv.AppEnvironment) ((ProviderFactory) this.source).get();
                return new FlowCoordinator(firstConfig, secondConfig, taskRunner, coordinatorEnvironment);
            case 2:
                // firstProvider here is itself a ProviderFactory, and its result is cast to
                // ListingLoader, the type that case 5 builds.
                listings.ListingLoader listingLoader = (listings.ListingLoader) ((ProviderFactory) this.firstProvider).get();
                history.HistoryReader historyReader = (history.HistoryReader) ((listings.ListingProvider) this.secondProvider).get();
                events.EventReporter listingReporter = (events.EventReporter) ((modules.ModuleProvider) this.thirdProvider).get();
                appenv.AppEnvironment listingEnvironment = (appenv.AppEnvironment) ((ProviderFactory) this.source).get();
                return new usecases.ListingUseCase(listingLoader, historyReader, listingReporter, listingEnvironment);
            case 3:
                media.MediaLibrary mediaLibrary = (media.MediaLibrary) ((media.MediaProvider) this.firstProvider).get();
                documents.DocumentCache documentCache = (documents.DocumentCache) ((modules.ModuleProvider) this.secondProvider).get();
                events.EventReporter galleryReporter = (events.EventReporter) ((modules.ModuleProvider) this.thirdProvider).get();
                appenv.AppEnvironment galleryEnvironment = (appenv.AppEnvironment) ((ProviderFactory) this.source).get();
                return new galleries.GalleryModel(mediaLibrary, documentCache, galleryReporter, galleryEnvironment);
            case 4:
                drafts.DraftReader draftReader = (drafts.DraftReader) ((drafts.DraftProvider) this.firstProvider).get();
                drafts.DraftWriter draftWriter = (drafts.DraftWriter) ((drafts.DraftProvider) this.secondProvider).get();
                markets.MarketSource marketSource = (markets.MarketSource) ((modules.ModuleProvider) this.thirdProvider).get();
                appenv.AppEnvironment editorEnvironment = (appenv.AppEnvironment) ((ProviderFactory) this.source).get();
                return new editors.DraftEditor(draftReader, draftWriter, marketSource, editorEnvironment);
            case 5:
                offers.OfferHistory offerHistory = (offers.OfferHistory) ((offers.OfferProvider) this.firstProvider).get();
                addresses.AddressSource addressSource = (addresses.AddressSource) ((addresses.AddressProvider) this.secondProvider).get();
                listings.ListingApi loaderApi = (listings.ListingApi) ((components.ComponentProvider) this.thirdProvider).get();
                appenv.AppEnvironment loaderEnvironment = (appenv.AppEnvironment) ((ProviderFactory) this.source).get();
                return new listings.ListingLoader(offerHistory, addressSource, loaderApi, loaderEnvironment);
            case 6:
                listings.ListingMapper listingMapper = (listings.ListingMapper) ((listings.ListingProvider) this.firstProvider).get();
                offers.OfferEditor offerEditor = (offers.OfferEditor) ((offers.OfferProvider) this.secondProvider).get();
                listings.ListingApi updaterApi = (listings.ListingApi) ((components.ComponentProvider) this.thirdProvider).get();
                appenv.AppEnvironment updaterEnvironment = (appenv.AppEnvironment) ((ProviderFactory) this.source).get();
                return new listings.ListingUpdater(listingMapper, offerEditor, updaterApi, updaterEnvironment);
            case 7:
                // The preference source and scheduler set are read from each provider's module
                // field, not from its get(), and a new SupportTools is created on every call.
                return new platform.PlatformBridge((Context) ((modules.ModuleProvider) this.source).get(), ((modules.ModuleProvider) this.firstProvider).module.preferenceSource(), ((modules.ModuleProvider) this.secondProvider).module.schedulerSet(), (diagnostics.Diagnostics) ((modules.ModuleProvider) this.thirdProvider).get(), new support.SupportTools());
            case 8:
                // Builds the AppEnvironment that the other branches read from their
                // ProviderFactory source.
                ledger.LedgerStore ledgerStore = (ledger.LedgerStore) ((ledger.LedgerProvider) this.source).get();
                events.EventSink eventSink = (events.EventSink) ((EventSinkProvider) this.firstProvider).get();
                builds.BuildInfo buildInfo = (builds.BuildInfo) ((parameters.ParameterProvider) this.secondProvider).get();
                // Called through the plain InstanceFactory interface, with only the result cast.
                diagnostics.Diagnostics environmentDiagnostics = (diagnostics.Diagnostics) this.thirdProvider.get();
                return new appenv.AppEnvironment(ledgerStore, eventSink, buildInfo, environmentDiagnostics);
            case 9:
                clients.ServiceClient serviceClient = (clients.ServiceClient) ((modules.ModuleProvider) this.source).get();
                sessions.SessionInfo sessionInfo = (sessions.SessionInfo) ((bindings.LazyBinding) this.firstProvider).get();
                // obtained but not passed on
                ((bindings.SingletonBinding) this.secondProvider).get();
                // Like SharedDefaults above, a singleton shared by every StartupTask.
                common.CommonDefaults startupDefaults = common.CommonDefaults.INSTANCE;
                localization.LocaleInfo localeInfo = (localization.LocaleInfo) ((bindings.SingletonBinding) this.thirdProvider).get();
                return new startup.StartupTask(serviceClient, sessionInfo, startupDefaults, localeInfo);
            case 10:
                queries.QueryRunner queryRunner = (queries.QueryRunner) ((provision.InstanceProvider) this.source).get();
                queries.QueryExecutor queryExecutor = (queries.QueryExecutor) this.firstProvider.get();
                // obtained but not passed on
                ((modules.ModuleProvider) this.secondProvider).get();
                // The scheduler set comes from the module field of thirdProvider, not from its
                // get().
                return new messages.MessageHandler(queryRunner, queryExecutor, ((modules.ModuleProvider) this.thirdProvider).module.schedulerSet());
            case 11:
                EntryStore entryStore = (EntryStore) ((repositories.RepositoryProvider) this.source).get();
                data.JournalStore journalStore = (data.JournalStore) ((repositories.RepositoryProvider) this.firstProvider).get();
                LinkStore linkStore = (LinkStore) ((repositories.RepositoryProvider) this.secondProvider).get();
                // obtained but not passed on
                ((repositories.RepositoryProvider) this.thirdProvider).get();
                // Only the first three stores reach SyncJob.
                return new sync.SyncJob(entryStore, journalStore, linkStore);
            case 12:
                // All four dependencies come from ParameterProviders, and the order source, first,
                // second, third matches the constructor's parameter order.
                return new orders.OrderCalculator((rates.RateSource) ((parameters.ParameterProvider) this.source).get(), (exchange.ExchangeSource) ((parameters.ParameterProvider) this.firstProvider).get(), (rates.RateCache) ((parameters.ParameterProvider) this.secondProvider).get(), (rates.RateFormatter) ((parameters.ParameterProvider) this.thirdProvider).get());
            case 13:
                web.WebConfig webConfig = (web.WebConfig) ((parameters.ParameterProvider) this.firstProvider).get();
                diagnostics.Diagnostics gatewayDiagnostics = (diagnostics.Diagnostics) this.secondProvider.get();
                common.CommonDefaults gatewayDefaults = common.CommonDefaults.INSTANCE;
                branding.BrandInfo brandInfo = (branding.BrandInfo) ((bindings.LazyBinding) this.thirdProvider).get();
                // createService is called statically with source as its factory, followed by the
                // fixed arguments 0L and 112, and the service it returns is wrapped in a
                // GatewayWrapper.
                return new GatewayWrapper(gateway.GatewayFactory.createService((gateway.GatewayFactory) this.source, webConfig, gatewayDiagnostics, gatewayDefaults, brandInfo, 0L, 112));
            case 14:
                escrow.EscrowReader escrowReader = (escrow.EscrowReader) ((escrow.EscrowProvider) this.firstProvider).get();
                escrow.EscrowEditor escrowEditor = (escrow.EscrowEditor) ((escrow.EscrowProvider) this.secondProvider).get();
                events.EventReporter escrowReporter = (events.EventReporter) ((modules.ModuleProvider) this.thirdProvider).get();
                appenv.AppEnvironment escrowEnvironment = (appenv.AppEnvironment) ((ProviderFactory) this.source).get();
                return new escrowui.EscrowModel(escrowReader, escrowEditor, escrowReporter, escrowEnvironment);
            case 15:
                queue.QueueSource queueSource = (queue.QueueSource) ((checks.CheckProvider) this.firstProvider).get();
                jobs.JobQueue jobQueue = (jobs.JobQueue) ((components.ComponentProvider) this.secondProvider).get();
                notifications.NotificationCenter notificationCenter = (notifications.NotificationCenter) ((bindings.SingletonBinding) this.thirdProvider).get();
                appenv.AppEnvironment presenterEnvironment = (appenv.AppEnvironment) ((ProviderFactory) this.source).get();
                return new QueuePresenter(queueSource, jobQueue, notificationCenter, presenterEnvironment);
            // Catches kind 16 and any other value above 15, so an unexpected kind builds a
            // UserHomeModel and never throws from the switch.
            default:
                appenv.AppEnvironment homeEnvironment = (appenv.AppEnvironment) ((ProviderFactory) this.source).get();
                shared.SharedDefaults homeDefaults = shared.SharedDefaults.INSTANCE;
                data.ItemStore itemStore = (data.ItemStore) ((repositories.RepositoryProvider) this.firstProvider).get();
                users.UserSource userSource = (users.UserSource) ((bindings.CachedBinding) this.secondProvider).get();
                IndexStore indexStore = (IndexStore) ((repositories.RepositoryProvider) this.thirdProvider).get();
                return new userhome.UserHomeModel(homeEnvironment, homeDefaults, itemStore, userSource, indexStore);
        }
    }
}
