/*
 * Captures the arguments of one of three composables and calls it with the composer it is invoked
 * with: kind 0 calls ScrollableTextAction, kind 1 KeypadContent and kind 2 ActionSheet. Each
 * constructor fixes kind and stores its arguments in shared Object fields, and invoke casts them
 * back by kind, so a field's type depends on which constructor built the instance. All three paths
 * derive the changed flags the same way and pass defaultFlags unchanged.
 */
package app.previews;

import app.ui.components2.CameraKeypadScreen;
import app.ui.components2.TextActionItems;

import app.ui4.InlineLinkParser;

import app.uistate.CryptoAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.Modifier;

public final class TextActionComposeAction implements Function2 {
    public final int kind;
    /**
     * Holds a CryptoAddress for kind 2, a String for kind 0 and a Function0 for kind 1; detail and
     * trailing vary with kind in the same way.
     */
    public final Object source;
    public final Function1 callback;
    public final Object detail;
    public final Object trailing;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind 2 constructor; its parameter order matches ActionSheet, so the default branch passes
     * source, callback, detail and trailing in that order.
     */
    public TextActionComposeAction(CryptoAddress source, Function1 callback, Function0 detail, Function0 trailing, boolean enabled, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.source = source;
        this.callback = callback;
        this.detail = detail;
        this.trailing = trailing;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is ORed into the stored changed flags before updateChangedFlags, and the
                // int from p2 is only dereferenced.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScrollState state = (ScrollState) this.trailing;
                int defaults = this.defaultFlags;
                TextActionItems.ScrollableTextAction((String) this.source, this.callback, this.modifier, this.enabled,
                        (String) this.detail, state, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 trailing = (Function0) this.trailing;
                int defaults = this.defaultFlags;
                // KeypadContent takes callback first and the source lambda second, which differs
                // from the stored field order.
                CameraKeypadScreen.KeypadContent(this.callback, (Function0) this.source, (Function0) this.detail,
                        this.modifier, this.enabled, trailing, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            // Reached by kind 2, the only other value a constructor sets, so the casts to
            // CryptoAddress and Function0 hold.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                int defaults = this.defaultFlags;
                InlineLinkParser.ActionSheet((CryptoAddress) this.source, this.callback, (Function0) this.detail,
                        (Function0) this.trailing, this.enabled, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor: detail stays a String and trailing a ScrollState, matching the casts in
     * case 0.
     */
    public TextActionComposeAction(String source, Function1 callback, Modifier modifier, boolean enabled, String detail, ScrollState trailing, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.source = source;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.detail = detail;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1 constructor: source, detail and trailing are all Function0, as case 1 casts them.
     */
    public TextActionComposeAction(Function1 callback, Function0 source, Function0 detail, Modifier modifier, boolean enabled, Function0 trailing, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.callback = callback;
        this.source = source;
        this.detail = detail;
        this.modifier = modifier;
        this.enabled = enabled;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
