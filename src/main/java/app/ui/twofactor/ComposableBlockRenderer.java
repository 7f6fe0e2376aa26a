/*
 * A two-argument Compose content lambda renders a text with a Modifier through one of five
 * composables, chosen by classId. Each invoke takes the Composer as its first argument and
 * forwards the captured text, the captured modifier and the adjusted change flags to that
 * composable.
 */
package app.ui.twofactor;

import util.ActionCardSectionKt;
import app.ui.components2.ComposeWidgets;
import app.ui.components2.KeyboardUtils;

import app.ui4.InfoComponents;
import app.ui4.TwoFactorAuthComponents;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableBlockRenderer implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final int classId;
    public final String $text;

    public ComposableBlockRenderer(int i, int i2, Modifier modifier, String str) {
        this.classId = i2;
        this.$text = str;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags normalises them, and every
        // branch passes the result as the callee's flags argument.
        int iS = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Values 0 to 3 pick a named composable; any other classId, including a negative one,
        // falls through to renderText.
        switch (this.classId) {
            case 0:
                TwoFactorAuthComponents.MessageRow(this.$text, this.$modifier, composer, iS);
                return Unit.INSTANCE;
            case 1:
                KeyboardUtils.SectionTitle(this.$text, this.$modifier, composer, iS);
                return Unit.INSTANCE;
            case 2:
                ActionCardSectionKt.ActionCardHeader(this.$text, this.$modifier, composer, iS);
                return Unit.INSTANCE;
            case 3:
                InfoComponents.InfoRow(this.$text, this.$modifier, composer, iS);
                return Unit.INSTANCE;
            default:
                ComposeWidgets.renderText(this.$text, this.$modifier, composer, iS);
                return Unit.INSTANCE;
        }
    }
}
