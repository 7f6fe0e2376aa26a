package app.paymentmethod.picker;

import app.ui.components2.ActionCardSection;
import app.ui.components2.StringResources;

import D0.o_2;

import kotlin.Unit;

/**
 * Shows a section title with count formatted into the string resource.
 */
public final class CountLabelContent implements Gm.n_2 {
    public final int count;

    public CountLabelContent(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object columnScopeArg, Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        // If (changed & 0x11) is 16 and composer.x() holds, it calls L instead. For example,
        // changed 16 passes the test; 17 does not.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            // count is boxed into the varargs array for formatting.
            ActionCardSection.SectionTitle(StringResources.formattedString(2132018310, new Object[]{count}, composer), androidx.compose.foundation.layout.a_2.q(P0.l.a, 8, 0.0f, 0.0f, 0.0f, 14), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
