package app.ui5;

import C1.B_2;
import C1.t_2;

import D0.Z_2;
import D0.o_2;

import app.json.ComposerUtils;

import app.ui4.AddressField;
import app.ui4.ColorResources;

import app.ui.components2.IconResource;
import app.ui.components2.StringResources;

import app.style.AppFonts;
import app.style.SharedInstances;

import app.uistate.CryptoAddress;

import app.ui.components.SafeValueSupplier;

import app.compose.content.FieldValidator;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import x1.L_2;
import x1.w_2;

import z0.J1_2;
import z0.P_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serves four composable bodies, chosen by variant: 0 for text, 1 and 2 for
 * icons, and 3 or higher for the address field.
 */
public final class ComposableLambda implements Function2 {
    /**
     * These are shared instances. ComposableSlots wraps the first three in fields and builds one
     * more for buttonContent.
     */
    public static final ComposableLambda textContent = new ComposableLambda(0);
    public static final ComposableLambda iconContent = new ComposableLambda(1);
    public static final ComposableLambda previewContent = new ComposableLambda(2);
    public static final ComposableLambda buttonContent = new ComposableLambda(3);
    public final int variant;

    public ComposableLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) object;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) object2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    String text = StringResources.stringResource(2132019051, composer);
                    // Sizes are given in sp. Colours are read from the ColorScheme the composer
                    // provides, not hard-coded.
                    long fontSize = ColorResources.sp(15);
                    long lineHeight = ColorResources.sp(24);
                    t_2 fontFamily = AppFonts.fontFamily;
                    B_2 fontWeight = B_2.f;
                    w_2 decoration = SharedInstances.sharedInstance;
                    long color = ((ColorScheme) composer.k(ThemeDefaults.defaultShapes)).text.primary;
                    J1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            L_2.a(new L_2(color, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, decoration, 16121816), W0.w_2.g, 0L, null, null, 0L, 0,
                            0L, null, null, 16777214), composer, 0, 3072, 57342);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                o_2 composer = (o_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Both icon variants differ only in the drawable id; each is tinted with the
                    // scheme's secondary text colour.
                    P_2.a(IconResource.painterResource(2131231068, composer, 0), null, null, ((ColorScheme) composer.k(ThemeDefaults.defaultShapes)).text.secondary, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                o_2 composer = (o_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    P_2.a(IconResource.painterResource(2131231512, composer, 0), null, null, ((ColorScheme) composer.k(ThemeDefaults.defaultShapes)).text.secondary, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                o_2 composer = (o_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The address is built anew on every pass, unlike the three callbacks below.
                    CryptoAddress address = new CryptoAddress(null, 3);
                    // R(...) here and p(false) below bracket the three remembered values; keep
                    // them paired when editing this block.
                    composer.R(787183128);
                    Object rememberedValidator = composer.G();
                    Z_2 empty = D0.k_2.a;
                    // Each callback is created once and then reused from the composer's slots.
                    if (rememberedValidator == empty) {
                        rememberedValidator = new FieldValidator(2);
                        composer.b0(rememberedValidator);
                    }
                    Function1 validator = (Function1) rememberedValidator;
                    // Each remembered value uses its own constant key; keep the keys distinct when
                    // adding another.
                    Object rememberedFirst = ComposerUtils.nextRememberedValue(787184248, composer, false);
                    if (rememberedFirst == empty) {
                        rememberedFirst = new SafeValueSupplier(20);
                        composer.b0(rememberedFirst);
                    }
                    Function0 firstSupplier = (Function0) rememberedFirst;
                    Object rememberedSecond = ComposerUtils.nextRememberedValue(787185400, composer, false);
                    if (rememberedSecond == empty) {
                        rememberedSecond = new SafeValueSupplier(21);
                        composer.b0(rememberedSecond);
                    }
                    Function0 secondSupplier = (Function0) rememberedSecond;
                    composer.p(false);
                    AddressField.AddressField(address, validator, firstSupplier, secondSupplier, false, null, composer, 28088, 32);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
