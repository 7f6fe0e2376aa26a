/*
 * Immutable bundle of sixteen injected providers and services, taken in one constructor and
 * exposed as public final fields; it holds no logic.
 */
package app.elredex;

import wrap.UseCaseProvider;

import app.debug.ProviderFactory;
import dagger.internal.Provider;
import app.flow.mapping.OptionsFactory;
import app.injection.SwitchingProviderThree;
import registry.ServiceRegistry;
import phone.verification.AccountSource;

public final class ChatDependencies {

    /**
     * The four repository providers share one type, so swapped constructor arguments still
     * compile. The same holds for the Provider, SwitchingProviderThree and ProviderFactory
     * pairs.
     */
    public final UseCaseProvider tradeRepository;
    public final UseCaseProvider chatRepository;

    public final UseCaseProvider attachmentRepository;
    public final UseCaseProvider paymentRepository;

    public final OptionsFactory featureFlags;
    public final Provider userSession;
    public final Provider dispatcher;
    /**
     * analytics is an AccountSource and scope a SwitchingProviderThree, unlike the plain Provider
     * fields around them.
     */
    public final AccountSource analytics;
    public final Provider settings;
    public final SwitchingProviderThree scope;
    public final Provider navigator;
    public final ProviderFactory clock;
    public final Provider logger;
    public final ProviderFactory store;
    public final Provider resources;

    public final ServiceRegistry serviceRegistry;
    public ChatDependencies(
            UseCaseProvider tradeRepository, UseCaseProvider chatRepository,
            UseCaseProvider attachmentRepository, UseCaseProvider paymentRepository,
            OptionsFactory featureFlags,
            Provider userSession, Provider dispatcher,
            AccountSource analytics, Provider settings, SwitchingProviderThree scope,
            Provider navigator, ProviderFactory clock,
            Provider logger, ProviderFactory store,
            Provider resources, ServiceRegistry serviceRegistry
    ) {
        // Fields are assigned in a different order from the parameters, but each is set once from
        // the parameter of the same name, so the order has no effect. A new dependency needs a
        // parameter, a final field and an assignment here, or the class will not compile.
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
        this.serviceRegistry = serviceRegistry;
    }
}
