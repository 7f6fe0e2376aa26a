/*
 * Recomposition callback that replays PaymentMethodsList with the nine values captured from the
 * original call, in the same order. The restarted call therefore sees the same header, flags,
 * callbacks, content slot and modifier. The composer argument is typed, but the Integer is still
 * only null-checked and its value discarded.
 */
package app.flowui;

import kotlin.jvm.functions.Function3;
import app.ui4.TelteRexComposablesKt;

import androidx.compose.ui.Modifier;

import marketplace.MarketplaceOffers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Recomposition callback for {@code PaymentMethodsList}.
 */
public final class ScreenLambda implements Function2<Composer, Integer, Unit> {
    public final MarketplaceOffers header;
    public final boolean showDetails;
    public final boolean showSummary;
    public final Function0 onCancel;
    /**
     * Three-argument composable slot forwarded as the fifth argument. It is never invoked here.
     */
    public final Function3 content;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final int flags;

    public ScreenLambda(
            MarketplaceOffers header,
            boolean showDetails,
            boolean showSummary,
            Function0 onCancel,
            Function3 content,
            Function0 onConfirm,
            Function0 onDismiss,
            Function0 onRetry,
            Modifier modifier,
            int flags
    ) {
        this.header = header;
        this.showDetails = showDetails;
        this.showSummary = showSummary;
        this.onCancel = onCancel;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer o1, Integer o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // Example: captured flags 0 become 1 before updateChangedFlags, so bit 0 is set on every
        // replay.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        TelteRexComposablesKt.PaymentMethodsList(header, showDetails, showSummary, onCancel, content, onConfirm,
                onDismiss, onRetry, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
