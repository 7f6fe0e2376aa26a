package app.elredex;

import wrap.UseCaseProvider;

import app.debug.ProviderFactory;
import app.factory.ResourcesFactory;
import app.flow.mapping.OptionsFactory;
import app.injection.SwitchingProviderThree;
import app.provider3.LoggerFactory;
import factories.PairFactory;
import registry.ServiceRegistry;
import factories.ValueHolder;
import phone.verification.AccountSource;

/**
 * Dependencies for the chat screen. Every field is assigned once in the constructor, and no
 * factory is called here.
 */
public final class ChatDependencies {

    /**
     * The four repository providers share one type, so swapped constructor arguments still
     * compile. The same holds for the PairFactory, SwitchingProviderThree and ProviderFactory
     * pairs.
     */
    public final UseCaseProvider tradeRepository;
    public final UseCaseProvider chatRepository;

    public final UseCaseProvider attachmentRepository;
    public final UseCaseProvider paymentRepository;

    public final OptionsFactory featureFlags;
    public final PairFactory userSession;
    public final SwitchingProviderThree dispatcher;
    public final AccountSource analytics;
    public final PairFactory settings;
    public final SwitchingProviderThree scope;
    public final ValueHolder navigator;
    public final ProviderFactory clock;
    public final LoggerFactory logger;
    public final ProviderFactory store;
    public final ResourcesFactory resources;

    // The service registry is accepted but not stored.
    public ChatDependencies(
            UseCaseProvider tradeRepository, UseCaseProvider chatRepository,
            UseCaseProvider attachmentRepository, UseCaseProvider paymentRepository,
            OptionsFactory featureFlags,
            PairFactory userSession, SwitchingProviderThree dispatcher,
            AccountSource analytics, PairFactory settings, SwitchingProviderThree scope,
            ValueHolder navigator, ProviderFactory clock,
            LoggerFactory logger, ProviderFactory store,
            ResourcesFactory resources, ServiceRegistry serviceRegistry
    ) {
        // Assignment order has no effect, because each field is only stored.
        this.scope = scope;
        this.navigator = navigator;
        this.clock = clock;
        this.logger = logger;
        this.store = store;
        this.resources = resources;

        this.dispatcher = dispatcher;
        this.analytics = analytics;
        this.settings = settings;
        this.userSession = userSession;

        this.tradeRepository = tradeRepository;
        this.chatRepository = chatRepository;
        this.attachmentRepository = attachmentRepository;
        this.paymentRepository = paymentRepository;

        this.featureFlags = featureFlags;
    }
}
