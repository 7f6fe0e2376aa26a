package app.common;

import dagger.internal.Provider;

import kyc.KycFlowState;

/**
 * Builds one object over the app's preferences (the KYC flow state's), picked by kind: 0 the
 * tutorial config wrapper, 1 the transaction model holder, 2 the onboarding preferences. Every
 * call builds a new object over the same preferences.
 */
public final class ValueHolder implements Provider {
    public final Provider source;
    public final int kind;

    public ValueHolder(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        KycFlowState state = (KycFlowState) source.get();
        switch (kind) {
            case 0:
                return new app.model3.Wrapper(state);
            case 1:
                return new app.wallet.holder.TransactionModelHolder(state);
            case 2:
                return new app.onboarding.OnboardingPreferences(new app.preferences.PreferenceStore(state.getPreferences()));
            default:
                throw new AssertionError(kind);
        }
    }
}
