/*
 * Seven shared composable bodies, one per variant, that draw fixed pieces of the payment method
 * picker: two section headers, an icon, an empty state and a styled line of text. Each instance
 * holds only its variant, so the public constants are reused wherever those pieces appear, wrapped
 * in ComposableLambdaImpl by the holder classes. The first argument is a layout scope (item, row
 * or column), the second is the Composer, and the third is the changed flags.
 */
package app.paymentmethod.picker;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import app.style.ButtonIdMap;
import app.style.SharedInstances;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import app.ui4.ColorResources;

import util.ActionCardSectionKt;
import app.ui.components2.EmptyStates;
import app.ui.components2.IconResource;
import app.ui.components2.StringResources;

public final class PaymentPreviewLambda implements Function3 {
    /**
     * Variants 4 and 5 draw exactly what variants 0 and 2 draw.
     */
    public static final PaymentPreviewLambda HEADER = new PaymentPreviewLambda(0);
    public static final PaymentPreviewLambda PADDED_HEADER = new PaymentPreviewLambda(1);
    public static final PaymentPreviewLambda ICON = new PaymentPreviewLambda(2);
    public static final PaymentPreviewLambda EMPTY_STATE = new PaymentPreviewLambda(3);
    public static final PaymentPreviewLambda SECONDARY_HEADER = new PaymentPreviewLambda(4);
    public static final PaymentPreviewLambda SECONDARY_ICON = new PaymentPreviewLambda(5);
    public static final PaymentPreviewLambda STYLED_TEXT = new PaymentPreviewLambda(6);
    public final int variant;

    public PaymentPreviewLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any value above 5 falls through to the styled text branch.
        switch (this.variant) {
            case 0:
                {
                    LazyItemScope columnScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    // The mask 17 keeps the force bit (1) and one state bit (16). Only when force
                    // is clear, that bit is set and the composer can skip is the whole group
                    // skipped, keeping the last output.
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ActionCardSectionKt.ActionCardHeader(StringResources.get(2132018308, composer), androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 8, 0.0f, 0.0f, 0.0f, 14), composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope columnScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Differs from variant 0 only in its string resource and in the extra 12
                        // and different final mask given to the modifier helper.
                        ActionCardSectionKt.ActionCardHeader(StringResources.get(2132018304, composer), androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 8, 0.0f, 0.0f, 12, 6), composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The icon branches read no skip flags. The flag Integer is unboxed but
                    // unused, so the icon is drawn on every pass, tinted with the base text colour
                    // of the ColorScheme provided through ThemeDefaults.defaultShapes.
                    RowScope handler = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    z0.P_2.a(IconResource.painter(2131231105, composer, 0), null, null, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.base, composer, 48, 4);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LazyItemScope columnScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws the empty state with a null first argument and zero changed flags,
                        // under the same skip check as the headers.
                        EmptyStates.draw(null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Same output as case 0, reached through a separate instance.
            case 4:
                {
                    LazyItemScope columnScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ActionCardSectionKt.ActionCardHeader(StringResources.get(2132018308, composer), androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 8, 0.0f, 0.0f, 0.0f, 14), composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RowScope handler = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    z0.P_2.a(IconResource.painter(2131231105, composer, 0), null, null, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.base, composer, 48, 4);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for variant 6 and for any other value outside 0 to 5, this branch
                    // expects a ColumnScope rather than an item or row scope.
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String text = StringResources.get(2132018311, composer);
                        // A font size of 15 and a line height of 24 are converted to text units
                        // through ColorResources.toUnit before going into the style.
                        long fontSize = ColorResources.toUnit(15);
                        long lineHeight = ColorResources.toUnit(24);
                        FontFamily fontFamily = ButtonIdMap.styles;
                        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                        PlatformTextStyle lineStyle = SharedInstances.sharedInstance;
                        CompositionLocal colorsKey = ThemeDefaults.defaultShapes;
                        // The style gets the base text colour, while the text call below passes
                        // the secondary colour as its own colour argument.
                        long textColor = ((ColorScheme) composer.consume(colorsKey)).text.base;
                        TextStyle style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, lineStyle, 16121816);
                        z0.J1_2.b(text, null, ((ColorScheme) composer.consume(colorsKey)).text.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, style, composer, 0, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
