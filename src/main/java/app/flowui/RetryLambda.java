/*
 * Recomposition callback that re-runs OfferLimitsRow with the owner model, enabled flag, long
 * value and modifier captured from the first call. It ORs 1 into the saved flags, normalizes them
 * with updateChangedFlags, and passes a trailing 0 as given. The Integer that Compose supplies is
 * only null-checked.
 */
package app.flowui;

import app.ui4.OfferComposables;

import androidx.compose.ui.Modifier;

import offers.domain.OfferOwnerDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Recomposition callback for {@code OfferLimitsRow}.
 */
public final class RetryLambda implements Function2 {
    public final OfferOwnerDomainModel config;
    public final boolean enabled;
    /**
     * This value is passed through unchanged as OfferLimitsRow's third argument and is not read
     * anywhere else here.
     */
    public final long seed;
    public final Modifier modifier;
    public final int flags;

    public RetryLambda(
            OfferOwnerDomainModel config,
            boolean enabled,
            long seed,
            Modifier modifier,
            int flags
    ) {
        this.config = config;
        this.enabled = enabled;
        this.seed = seed;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        OfferComposables.OfferLimitsRow(config, enabled, seed, modifier, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
