/*
 * Draws one of two amount lines, chosen by mode, each made of a value from the stored
 * SolroNixInfoDomainModel, a space and the stored suffix. Mode 0 uses the rate field and any other
 * mode uses getCryptoAmount(); both share the same semibold style.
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

import app.solronix.domain.SolroNixInfoDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextLambda implements Function2 {
    public final int mode;
    public final SolroNixInfoDomainModel state;
    public final String suffix;

    public TitleTextLambda(SolroNixInfoDomainModel solroNixInfoDomainModel, String str, int i) {
        this.mode = i;
        this.state = solroNixInfoDomainModel;
        this.suffix = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // The low two bits must equal 2, and composer.getSkipping() must be true, before only
                // composer.skipToGroupEnd() runs. For example, 2 or 6 qualifies, but 3 does not.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Java string concatenation builds the text, so a rate of 1.05 with suffix X
                    // gives "1.05 X", and a null suffix shows as "null".
                    J1_2.b(this.state.rate + " " + this.suffix, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, x1.L_2.create(((ColorScheme) composer.consume(ThemeDefaults.localColorScheme)).text.value, b6.o6_2.b(14), FontWeight.Companion.getSemiBold(), ButtonIdMap.styles, 0L, 0, b6.o6_2.b(20), SharedInstances.sharedInstance, 16121816), composer, 0, 0, 65534);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                // Same skip test as mode 0: 10 & 3 is 2, so a changed value of 10 skips while the
                // composer is skipping, while 7 draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Only the value differs from mode 0: getCryptoAmount() is read through a
                    // getter and joined to the suffix the same way.
                    J1_2.b(this.state.getCryptoAmount() + " " + this.suffix, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, x1.L_2.create(((ColorScheme) composer.consume(ThemeDefaults.localColorScheme)).text.value, b6.o6_2.b(14), FontWeight.Companion.getSemiBold(), ButtonIdMap.styles, 0L, 0, b6.o6_2.b(20), SharedInstances.sharedInstance, 16121816), composer, 0, 0, 65534);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
