/*
 * Composable lambda for a lazy list item that shows a card header whose text is a string resource
 * formatted with count. invoke either skips when Compose reports its inputs unchanged or calls
 * ActionCardHeader with that text and a modifier.
 */
package app.paymentmethod.picker;

import util.ActionCardSectionKt;
import app.ui.components2.StringResources;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class CountLabelContent implements kotlin.jvm.functions.Function3 {
    /**
     * Becomes the single format argument of the header's string resource.
     */
    public final int count;

    public CountLabelContent(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object columnScopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If (changed & 0x11) is 16 and composer.getSkipping() holds, it calls L instead. For example,
        // changed 16 passes the test; 17 does not.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The composer is passed on so the string lookup and the header run in the current
            // composition.
            ActionCardSectionKt.ActionCardHeader(StringResources.formattedString(2132018310, new Object[]{count}, composer), androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 8, 0.0f, 0.0f, 0.0f, 14), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
