package configs;

import app.constants.Defaults;
import app.offer.bankaccounts.UseCaseHolder;
import app.tutorial.TutorialPreferences;
import app.tutorial.TutorialStore;
import app.wallet.holder.TransactionModelHolder;
import coroutine.suspend.OfferLoader;
import dagger.internal.Provider;
import kyc.KycFlowState;

/**
 * The home and marketplace screens' providers over the KYC flow state, picked by kind: 0 the home
 * screen's KYC status holder, 1 the marketplace's offer loader over the transaction model holder
 * and the offer API's use-case holder (second), 2 the marketplace's tutorial preferences. A new object
 * on each call.
 */
public final class ConfigSource implements Provider {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ConfigSource(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new TutorialPreferences(new TutorialStore((KycFlowState) first.get()));
            case 1:
                return new OfferLoader(Defaults.INSTANCE, new TransactionModelHolder((KycFlowState) first.get()),
                        (UseCaseHolder) second.get());
            case 2:
                // The marketplace's tutorial preferences, over the same app preferences.
                return new app.onboarding.OnboardingPreferences(new app.preferences.PreferenceStore(((KycFlowState) first.get()).getPreferences()));
            default:
                throw new AssertionError(kind);
        }
    }
}
