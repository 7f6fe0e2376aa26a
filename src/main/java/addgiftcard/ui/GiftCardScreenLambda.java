/*
 * Draws one of two small Compose pieces for the gift card screen: variant 0 shows the info body
 * text, styled from the current colour scheme, and any other variant shows the email icon, tinted
 * with the primary text colour. Both branches first apply the skip check on the changed flags.
 * Both read colours from the composition local held in ThemeDefaults.defaultShapes, so they must
 * run inside a composition that provides it.
 */
package addgiftcard.ui;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import app.style.ButtonIdMap;
import app.style.SharedInstances;

import app.ui.components2.IconResource;
import app.ui.components2.StringResources;

import app.ui4.ColorResources;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import z0.J1_2;
import z0.P_2;

public final class GiftCardScreenLambda implements Function2 {
    /**
     * Shared instances used by GiftCardTheme; any variant other than 0 behaves like ICON_CONTENT.
     */
    public static final GiftCardScreenLambda SCREEN_CONTENT = new GiftCardScreenLambda(0);
    public static final GiftCardScreenLambda ICON_CONTENT = new GiftCardScreenLambda(1);
    public final int variant;

    public GiftCardScreenLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) composerObject;
        // changedBits is 0 only when the low two bits of changed equal 2. For example, changed 6
        // gives 6 & 3 = 2, then 2 ^ 2 = 0. When that holds and composer.getSkipping() returns true,
        // composer.skipToGroupEnd() runs and nothing is drawn.
        int changedBits = (((Number) changed).intValue() & 3) ^ 2;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                if (changedBits == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String text = StringResources.stringResource(R.string.gift_card_screen_info_body, composer);
                // Font size and line height come from ColorResources.colorResource with 15 and 24,
                // and both long values go straight into the style factory.
                long fontSize = ColorResources.colorResource(15);
                long lineHeight = ColorResources.colorResource(24);
                FontFamily fontFamily = ButtonIdMap.styles;
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                PlatformTextStyle platformStyle = SharedInstances.sharedInstance;
                ProvidableCompositionLocal localColors = ThemeDefaults.defaultShapes;
                // The style takes the primary text colour, while the call below also passes the
                // secondary text colour as a separate colour argument.
                long textColor = ((ColorScheme) composer.consume(localColors)).text.primary;
                TextStyle textStyle = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816);
                J1_2.b(
                        text,
                        null,
                        ((ColorScheme) composer.consume(localColors)).text.secondary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        65530);
                return unit;

            default:
                if (changedBits == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The painter is loaded from R.drawable.ic_email and tinted with the primary text
                // colour of the consumed ColorScheme.
                P_2.a(
                        IconResource.painterResource(R.drawable.ic_email, composer, 0),
                        "",
                        null,
                        ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary,
                        composer,
                        48,
                        4);
                return unit;
        }
    }
}
