package app.email;

import app.analytics.providers.TrackerProvider;
import app.factory.ProviderFactory;
import app.injection.SwitchingProviderThree;
import app.kyc.Coordinator;
import dagger.internal.Provider;
import flow.FlowProvider;
import phone.verification.AccountSource;
import providers.ProviderWrapper;
import registry.PairFactory;

/**
 * The email verification screen's providers, each set by its injector before it is handed on: the
 * sign-in requests, the verification service (wrapped and as a flow), the registration tracker,
 * the identity manager, the code validator, the signed-in account, the resources and the
 * auth-error handler.
 */
public final class VerifyEmailDependencies {
    public PairFactory pairFactory;
    public ProviderWrapper argsWrapper;
    public FlowProvider flowProvider;
    public TrackerProvider sourceFactory;
    public Coordinator coordinator;
    public Provider lazyDependency;
    public SwitchingProviderThree activeTrades;
    public AccountSource accountSource;
    public ProviderFactory providerFactory;
}
