/*
 * Draws one of two fixed pieces, chosen by mode: mode 0 draws a text label from
 * R.string.create_advertisement_ad_details_overview_label, and any other mode draws a
 * DisputeComposables.Separator. ComposeLambdaHolder uses the two shared instances, and neither
 * holds any state beyond mode.
 */
package app.trade.stepper;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

import app.style.ButtonIdMap;
import app.style.SharedInstances;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import androidx.compose.ui.text.TextStyle;

import z0.J1_2;

import app.ui4.DisputeComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public static final ScreenContentLambda zeroInstance = new ScreenContentLambda(0);
    public static final ScreenContentLambda oneInstance = new ScreenContentLambda(1);
    public final int mode;

    /**
     * Any nonzero mode, not only 1, takes the separator branch.
     */
    public ScreenContentLambda(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // XOR with 2 is zero only when the low two bits are exactly 2. For example, 6
                // gives 0 and can take the composer.skipToGroupEnd() path, while 7 gives 1 and always draws.
                if (((((Number) obj2).intValue() & 3) ^ 2) != 0 || !composer.getSkipping()) {
                    // The label's own color argument is text.alternate, while the style from
                    // x1.L_2.create uses text.value, semibold weight, and 13 and 20 passed through
                    // b6.o6_2.b; each color comes from consuming localColorScheme.
                    J1_2.b(c6.q3_2.b(R.string.create_advertisement_ad_details_overview_label, composer), null, ((ColorScheme) composer.consume(ThemeDefaults.localColorScheme)).text.alternate, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, x1.L_2.create(((ColorScheme) composer.consume(ThemeDefaults.localColorScheme)).text.value, b6.o6_2.b(13), FontWeight.Companion.getSemiBold(), ButtonIdMap.styles, 0L, 0, b6.o6_2.b(20), SharedInstances.sharedInstance, 16121816), composer, 0, 0, 65530);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                // Same skip test as mode 0: for 3, 3 & 3 is 3 and 3 ^ 2 is 1, so the separator
                // draws.
                if (((((Number) obj2).intValue() & 3) ^ 2) != 0 || !composer.getSkipping()) {
                    DisputeComposables.Separator(null, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
