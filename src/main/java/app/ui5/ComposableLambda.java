/*
 * Composable content bodies shared as four singletons and chosen by variant: 0 draws one styled
 * line of text, 1 and 2 draw themed icons that differ only in their drawable resource, and any
 * other value shows an action sheet. Each body takes a Composer and an Int of changed flags and
 * returns Unit. Each first tests the low two bits of those flags and skips its group when the
 * composer allows it. ComposableSlots wraps these instances for use as slot content.
 */
package app.ui5;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.runtime.Composer;

import app.json.ComposerUtils;

import app.ui4.InlineLinkParser;
import app.ui4.ColorResources;

import androidx.compose.ui.res.PainterResources_androidKt;
import app.ui.components2.StringResources;

import app.style.AppFonts;
import app.style.SharedInstances;

import app.uistate.CryptoAddress;

import app.ui.components.SafeValueSupplier;

import app.compose.content.FieldValidator;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import z0.J1_2;
import z0.P_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state besides variant, so all callers can share the four static instances.
 */
public final class ComposableLambda implements Function2 {
    public static final ComposableLambda textContent = new ComposableLambda(0);
    public static final ComposableLambda iconContent = new ComposableLambda(1);
    public static final ComposableLambda previewContent = new ComposableLambda(2);
    public static final ComposableLambda buttonContent = new ComposableLambda(3);
    /**
     * Only 0, 1 and 2 pick a specific body; every other value, not just 3, falls to the
     * action-sheet branch.
     */
    public final int variant;

    public ComposableLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text comes from a string resource and is styled at 15 sp with a 24 sp
                    // line height, semibold, in the app font family.
                    String text = StringResources.stringResource(2132019051, composer);
                    long fontSize = ColorResources.sp(15);
                    long lineHeight = ColorResources.sp(24);
                    FontFamily fontFamily = AppFonts.fontFamily;
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    PlatformTextStyle decoration = SharedInstances.sharedInstance;
                    // The primary text color is read from the ColorScheme provided through the
                    // ThemeDefaults.defaultShapes composition local, so it follows the current
                    // theme.
                    long color = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary;
                    J1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            x1.L_2.a(x1.L_2.create(color, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, decoration, 16121816), W0.w_2.g, 0L, null, null, 0L, 0,
                            0L, null, null, 16777214), composer, 0, 3072, 57342);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                // With flags of 2 (binary 10) the test passes and, if skipping is allowed, nothing
                // is drawn; flags of 0 or 3 fail it and the icon is drawn.
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The painter is loaded from a drawable resource and tinted with the theme's
                    // secondary text color; case 2 differs only in the resource id.
                    P_2.a(PainterResources_androidKt.painterResource(2131231068, composer, 0), null, null, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.secondary, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    P_2.a(PainterResources_androidKt.painterResource(2131231512, composer, 0), null, null, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.secondary, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A new address object is built on every composition, unlike the three
                    // callbacks below, which are remembered.
                    CryptoAddress address = new CryptoAddress("", null);
                    // Distinct group keys keep each remembered value in its own slot, so the three
                    // lookups never read one another's values.
                    composer.startReplaceGroup(787183128);
                    Object rememberedValidator = composer.rememberedValue();
                    // On first composition rememberedValue returns the Composer's Empty marker,
                    // which triggers creating and storing the value.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Each callback is created once and then reused from the composer's slots.
                    if (rememberedValidator == empty) {
                        rememberedValidator = new FieldValidator(2);
                        composer.updateRememberedValue(rememberedValidator);
                    }
                    Function1 validator = (Function1) rememberedValidator;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(787184248);
                    Object rememberedFirst = composer.rememberedValue();
                    if (rememberedFirst == empty) {
                        rememberedFirst = new SafeValueSupplier(20);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    Function0 firstSupplier = (Function0) rememberedFirst;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(787185400);
                    Object rememberedSecond = composer.rememberedValue();
                    if (rememberedSecond == empty) {
                        rememberedSecond = new SafeValueSupplier(21);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondSupplier = (Function0) rememberedSecond;
                    composer.endReplaceGroup();
                    // Because the callbacks are remembered, ActionSheet receives the same three
                    // objects on every recomposition.
                    InlineLinkParser.ActionSheet(address, validator, firstSupplier, secondSupplier, false, null, composer, 28088, 32);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
