/*
 * Function2 that calls AmountInputKt.AmountField again with the exact arguments it captured,
 * taking only a composer at call time. This lets the same composable call be replayed later. Of
 * the three int fields, which hold the composable's flag words, only the first is changed before
 * the call.
 */
package app.uistate;

import app.draw.WalletViewModel;
import app.flow.collect.FocusInteraction;
import app.ui.support.VerificationHubBinding;
import app.ui.support.VerificationIdBinding;
import app.ui4.AmountInputKt;

import androidx.compose.ui.Modifier;

import composer.Composer;
import composer.ComposerKt;

import values.ValueProvider;

import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.text.TextStyle;

import textfield.TextFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageDisplayFunction implements Function2 {
    /**
     * All captured values are final, so every replay uses them unchanged; different arguments need
     * a new instance.
     */
    public final CryptoAddress state;
    public final Function1 onDismiss;
    public final Modifier messageRepo;
    public final String title;
    public final String message;
    public final boolean dismissible;
    public final boolean centered;
    public final TextStyle textStyle;
    public final Function2 titleContent;
    public final Function2 bodyContent;
    public final Function2 footerContent;
    public final ValueProvider valueProvider;
    public final VerificationIdBinding resolver;
    public final VerificationHubBinding holder;
    public final boolean enabled;
    public final int count;
    public final FocusInteraction focusInteraction;
    public final WalletViewModel walletViewModel;
    public final TextFieldState textFieldState;
    public final ScrollState scrollState;
    public final int changed;
    public final int changed2;
    public final int defaultFlags;

    public MessageDisplayFunction(CryptoAddress state, Function1 onDismiss, Modifier messageRepo, String title, String message, boolean dismissible, boolean centered, TextStyle textStyle, Function2 titleContent, Function2 bodyContent, Function2 footerContent, ValueProvider valueProvider, VerificationIdBinding resolver, VerificationHubBinding holder, boolean enabled, int count, FocusInteraction focusInteraction, WalletViewModel walletViewModel, TextFieldState textFieldState, ScrollState scrollState, int changed, int changed2, int defaultFlags) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.messageRepo = messageRepo;
        this.title = title;
        this.message = message;
        this.dismissible = dismissible;
        this.centered = centered;
        this.textStyle = textStyle;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.valueProvider = valueProvider;
        this.resolver = resolver;
        this.holder = holder;
        this.enabled = enabled;
        this.count = count;
        this.focusInteraction = focusInteraction;
        this.walletViewModel = walletViewModel;
        this.textFieldState = textFieldState;
        this.scrollState = scrollState;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the first flag word before it goes through updateChangedFlags. The
        // second word goes through the same helper without that bit, and defaultFlags is passed as
        // stored.
        int changed = ComposerKt.updateChangedFlags(this.changed | 1);
        int changed2 = ComposerKt.updateChangedFlags(this.changed2);
        ScrollState scrollState = this.scrollState;
        int defaultFlags = this.defaultFlags;
        // The arguments follow AmountField's parameter list, with the composer inserted after
        // scrollState and the three flag ints last. Reordering them would still compile wherever
        // adjacent types match.
        AmountInputKt.AmountField(this.state, this.onDismiss, this.messageRepo, this.title, this.message, this.dismissible, this.centered, this.textStyle, this.titleContent, this.bodyContent, this.footerContent, this.valueProvider, this.resolver, this.holder, this.enabled, this.count, this.focusInteraction, this.walletViewModel, this.textFieldState, scrollState, composer, changed, changed2, defaultFlags);
        return Unit.INSTANCE;
    }
}
