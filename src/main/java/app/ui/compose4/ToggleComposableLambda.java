/*
 * Captures a bank-details chat message, enabled and selected flags, a click handler, a modifier
 * and flags. On each invoke it replays BankDetailsMessageSection.renderBankDetailsMessage with the
 * Composer it receives. Nothing is computed beyond the changed flags, so the render call depends
 * only on the captured values and the composer.
 */
package app.ui.compose4;

import androidx.compose.ui.Modifier;

import app.ui4.BankDetailsMessageSection;

import chat.messages.ShareBankDetailsMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposableLambda implements Function2 {
    public final ShareBankDetailsMessage source;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;

    public ToggleComposableLambda(ShareBankDetailsMessage shareBankDetailsMessage, boolean enabled, boolean selected, Function0 onClick, Modifier modifier, int flags) {
        this.source = shareBankDetailsMessage;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer changed argument is only type-checked. The renderer receives the stored
        // flags with the lowest bit set, e.g. 0 becomes 1, after updateChangedFlags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ShareBankDetailsMessage shareBankDetailsMessage = this.source;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        BankDetailsMessageSection.renderBankDetailsMessage(shareBankDetailsMessage, this.enabled, this.selected, onClick, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
