/*
 * Composable body for two slots, chosen by mode. Mode 0 looks up a string resource and builds a
 * semibold text style at 15 text units with a 24-unit line height. It passes the string, the
 * secondary text color and that style to z0.J1_2.b. Any other mode builds a painter from an icon
 * resource and passes it, with the primary text color, to z0.P_2.a. Both modes skip their work
 * when Compose reports no change and skipping is allowed. CryptoLambdaHolder wraps the two shared
 * instances.
 */
package app.selriro.ui;

import app.style.ButtonIdMap;
import app.style.SharedInstances;
import app.ui.components2.IconResource;
import app.ui.components2.StringResources;
import app.ui4.ColorResources;
import colors2.ColorScheme;
import colors2.ThemeDefaults;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class CryptoAddressLambda implements Function2 {

    public static final CryptoAddressLambda textLambda = new CryptoAddressLambda(0);
    public static final CryptoAddressLambda iconLambda = new CryptoAddressLambda(1);
    /**
     * 0 selects the text branch; any other value selects the icon branch.
     */
    public final int mode;

    public CryptoAddressLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        String textValue;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // The low two bits of changed equal 2 when nothing changed. For example, changed 6
                // gives 6 & 3 = 2, so the body is skipped if the composer is skipping; changed 1
                // gives 1, so the body runs.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    textValue = StringResources.stringResource(2132018834, composer);
                    long textUnit = ColorResources.textUnit(15);
                    long lineHeight = ColorResources.textUnit(24);
                    FontFamily fontFamily = ButtonIdMap.styles;
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // Both colors come from the ColorScheme in ThemeDefaults.defaultShapes: the
                    // style gets the primary text color and the call below gets the secondary one.
                    TextStyle textStyle = x1.L_2.create(((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary, textUnit, fontWeight, fontFamily, 0L, 0, lineHeight, SharedInstances.sharedInstance, 16121816);
                    z0.J1_2.b(textValue, null, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Covers every mode other than 0, not only 1.
            default:
                Composer iconComposer = (Composer) composerObject;
                int iconChanged = ((Number) changedObject).intValue();
                if ((iconChanged & 3) != 2 || !iconComposer.getSkipping()) {
                    z0.P_2.a(IconResource.painter(2131231500, iconComposer, 0), null, null, ((ColorScheme) iconComposer.consume(ThemeDefaults.defaultShapes)).text.primary, iconComposer, 48, 4);
                } else {
                    iconComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
