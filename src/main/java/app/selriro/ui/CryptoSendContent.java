/*
 * Stores the arguments of one CryptoSendScreen.content call so that invoke can make that call
 * again with a supplied composer. The state, the enabled and visible flags, both callbacks and the
 * modifier are passed through unchanged. The stored flags are run through updateChangedFlags
 * first, and changedBits is passed as the last argument unchanged.
 */
package app.selriro.ui;

import app.ui4.CryptoSendScreen;
import app.uistate.CryptoAddress;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CryptoSendContent implements Function2 {

    public final CryptoAddress state;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean visible;
    public final int flags;
    public final int changedBits;

    public CryptoSendContent(CryptoAddress cryptoAddress, boolean enabled, Function1 onChange, Function0 onClick, Modifier modifier, boolean visible, int flags, int changedBits) {
        this.state = cryptoAddress;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.visible = visible;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is ORed into the stored flags before updateChangedFlags; for example, 0b0110
        // becomes 0b0111.
        int cf = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i = this.changedBits;
        Modifier modifier = this.modifier;
        CryptoSendScreen.content(this.state, this.enabled, this.onChange, this.onClick, modifier, this.visible, composer, cf, i);
        return Unit.INSTANCE;
    }
}
