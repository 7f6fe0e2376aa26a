/*
 * Composable content that renders one of three sections chosen by kind. Kind 0 draws chips from a
 * List with a Function1 click handler, kind 1 draws a wallet QR code with a Function0 handler, and
 * any other kind draws a labelled string value with a Function0 handler. Every branch casts the
 * composer, requires an Integer changed argument and forces the lowest bit of the stored flags
 * through updateChangedFlags. It then forwards the captured label, enabled flag, value, duration,
 * handler and modifier. Only the second constructor can pick kind 0 or 1.
 */
package app.ui.compose4;

import androidx.compose.ui.Modifier;

import app.ui4.ChipSection;
import app.ui4.LabeledValueSection;
import app.ui4.WalletQrCodeSection;

import app.solronix.domain.SolroNixOnlineWalletQrCode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final int kind;
    public final String label;
    /**
     * The runtime type must match kind: a List for 0, SolroNixOnlineWalletQrCodeDomainModel for
     * 1, a String otherwise, or invoke throws ClassCastException.
     */
    public final Object value;
    public final boolean enabled;
    public final long duration;
    /**
     * Must be a Function1 for kind 0 and a Function0 for every other kind, or the cast in invoke
     * throws ClassCastException.
     */
    public final kotlin.Function onClick;
    public final Modifier modifier;
    public final int flags;

    /**
     * Typed constructor: kind is fixed to 2, so invoke always takes the labelled-value branch,
     * whose casts match the String value and Function0 handler accepted here.
     */
    public ThemedContentLambda(String label, String value, boolean enabled, long duration, Function0 onClick, Modifier modifier, int flags) {
        this.kind = 2;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.duration = duration;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String chipsLabel = this.label;
                Function1 onChipClick = (Function1) this.onClick;
                Modifier modifier = this.modifier;
                // The renderers take their arguments in different orders: here enabled comes
                // before the list, while the labelled-value call puts the string before enabled.
                ChipSection.renderChips(chipsLabel, this.enabled, (List) this.value, this.duration, onChipClick, modifier, composer, changedFlags);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String qrLabel = this.label;
                SolroNixOnlineWalletQrCode walletQrCode = (SolroNixOnlineWalletQrCode) this.value;
                Function0 onClick = (Function0) this.onClick;
                Modifier modifier2 = this.modifier;
                WalletQrCodeSection.renderWalletQrCode(qrLabel, this.enabled, walletQrCode, this.duration, onClick, modifier2, composer2, changedFlags);
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String valueLabel = this.label;
                Function0 onClick2 = (Function0) this.onClick;
                Modifier modifier3 = this.modifier;
                LabeledValueSection.renderLabeledValue(valueLabel, (String) this.value, this.enabled, this.duration, onClick2, modifier3, composer3, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Untyped constructor: value and onClick are not checked against kind here, so a mismatch only
     * surfaces when invoke casts them.
     */
    public ThemedContentLambda(String label, boolean enabled, Object value, long duration, kotlin.Function onClick, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.value = value;
        this.duration = duration;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }
}
