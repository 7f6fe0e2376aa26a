/*
 * Six composable sample screens for the payment method picker. Each variant draws one component
 * with hard-coded data: the full list, one section item, the grouped list, an icon, and the
 * selected-method section with and without a selection. Every branch first checks the changed
 * flags and skips when nothing forces a redraw. Callbacks are created once per composition slot
 * through rememberedValue and kept across recompositions, so the components get the same handler
 * instances each time.
 */
package app.paymentmethod.picker;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.ui.components.SafeValueSupplier;


import app.compose.content.FieldValidator;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;

import app.paymentmethod.model.PaymentMethod;
import app.paymentmethod.model.PaymentMethodOption;
import app.paymentmethod.model.PaymentMethodSection;

import androidx.compose.runtime.Composer;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import app.ui.components2.IconResource;
import util.PaymentGroupComposables;
import app.ui.components2.PaymentMethodComposables;
import app.ui.components2.PaymentMethodSections;
import app.ui.components2.StepIndicatorKt;

public final class PaymentScreenLambda implements Function2 {
    public static final PaymentScreenLambda LIST_PREVIEW = new PaymentScreenLambda(0);
    public static final PaymentScreenLambda ITEM_PREVIEW = new PaymentScreenLambda(1);
    public static final PaymentScreenLambda GROUP_PREVIEW = new PaymentScreenLambda(2);
    public static final PaymentScreenLambda ICON = new PaymentScreenLambda(3);
    public static final PaymentScreenLambda SELECTED_PREVIEW = new PaymentScreenLambda(4);
    public static final PaymentScreenLambda EMPTY_SELECTED_PREVIEW = new PaymentScreenLambda(5);
    public final int variant;

    public PaymentScreenLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the sentinel that rememberedValue returns for a slot that has never been
        // written; comparing against it tells a first composition from a later one.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // With no scope parameter, only two flag bits matter. Value 1 forces a redraw;
                    // exactly 2, with the composer skipping, lets the whole group be skipped.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Three sample options with ids 1 to 3 and second values 3, 2 and 1, so
                        // the second field runs in the reverse order of the id.
                        List options = CollectionsKt.listOf(new PaymentMethodOption[]{new PaymentMethodOption(1L, 3L, "Revolut", "qwe"), new PaymentMethodOption(2L, 2L, "Bank Transfer", "qwe"), new PaymentMethodOption(3L, 1L, "PayPal", "qwe")});
                        EmptyList noMethods = EmptyList.INSTANCE;
                        // All three sample sections carry EmptyList as their methods, so any
                        // per-section rows built from them are empty.
                        List sections = CollectionsKt.listOf(new PaymentMethodSection[]{new PaymentMethodSection(1L, "Bank Transfers", "qwe", noMethods), new PaymentMethodSection(2L, "Online Wallets", "qwe", noMethods), new PaymentMethodSection(3L, "Cash", "qwe", noMethods)});
                        // The list state starts at index 0 with offset 0 and is not kept in a
                        // remembered slot.
                        LazyListState listState = new LazyListState(0, 0);
                        // Each remembered callback sits in its own replace group with a fixed key,
                        // so its slot position stays stable. The first pass stores a new
                        // FieldValidator, and later passes reuse the stored one.
                        composer.startReplaceGroup(-1739048882);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new FieldValidator(7);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 callback = (Function1) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1739047762);
                        Object nextRemembered = composer.rememberedValue();
                        // The second slot repeats the same pattern under a different group key, so
                        // the two callbacks never share a slot.
                        if (nextRemembered == empty) {
                            nextRemembered = new FieldValidator(8);
                            composer.updateRememberedValue(nextRemembered);
                        }
                        Function1 secondCallback = (Function1) nextRemembered;
                        composer.endReplaceGroup();
                        // Passes the options, the sections, the list state and both remembered
                        // callbacks, with nulls for the other arguments and a fixed flag word for
                        // the changed states.
                        PaymentMethodComposables.drawPaymentMethodList(options, sections, null, listState, callback, secondCallback, null, composer, 221568);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // One section with id 1 holding three options, each with second value 1.
                        PaymentMethodSection section = new PaymentMethodSection(1L, "Online Wallets", "qwe", CollectionsKt.listOf(new PaymentMethodOption[]{new PaymentMethodOption(1L, 1L, "Revolut", "qwe"), new PaymentMethodOption(2L, 1L, "PayPal", "qwe"), new PaymentMethodOption(3L, 1L, "Wise", "qwe")}));
                        // The selected method has the same four values as the first option in the
                        // section.
                        PaymentMethod selectedMethod = new PaymentMethod(1L, 1L, "Revolut", "qwe");
                        LazyListState listState = new LazyListState(0, 0);
                        composer.startReplaceGroup(1732273301);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new FieldValidator(9);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 callback = (Function1) remembered;
                        composer.endReplaceGroup();
                        // The item gets the section, the selection, the list state and the
                        // remembered callback, with null for the next argument.
                        StepIndicatorKt.PaymentMethodItem(section, selectedMethod, listState, callback, null, composer, 3072);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // options and walletOptions are two separate one-element lists with equal
                        // contents. The first is passed as the top-level options, and the second
                        // lives inside the wallet section.
                        List options = Collections.singletonList(new PaymentMethodOption(1L, 1L, "Revolut", "qwe"));
                        List walletOptions = Collections.singletonList(new PaymentMethodOption(1L, 1L, "Revolut", "qwe"));
                        PaymentMethodSection walletSection = new PaymentMethodSection(1L, "Online Wallets", "qwe", walletOptions);
                        List transferMethods = CollectionsKt.listOf(new PaymentMethodOption[]{new PaymentMethodOption(2L, 2L, "Transfer 1", "qwe"), new PaymentMethodOption(3L, 2L, "Transfer 2", "qwe")});
                        List sections = CollectionsKt.listOf(new PaymentMethodSection[]{walletSection, new PaymentMethodSection(2L, "Bank Transfers", "qwe", transferMethods)});
                        // The selection matches the first transfer option, which belongs to
                        // section 2, not to the wallet section.
                        PaymentMethod selectedMethod = new PaymentMethod(2L, 2L, "Transfer 1", "qwe");
                        composer.startReplaceGroup(-1892732116);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new FieldValidator(10);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 callback = (Function1) remembered;
                        composer.endReplaceGroup();
                        PaymentGroupComposables.renderMethodList(options, sections, selectedMethod, callback, null, composer, 3072);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws a different icon resource from PaymentPreviewLambda's icon
                        // variants, with the same base text tint, but unlike them it applies the
                        // skip check.
                        z0.P_2.a(IconResource.painter(2131231127, composer, 0), null, null, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.base, composer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This sample has a selection and passes false as the second argument; the
                        // default branch below passes null and true instead.
                        PaymentMethod selectedMethod = new PaymentMethod(1L, 1L, "Revolut", "qwe");
                        composer.startReplaceGroup(-583587202);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // SafeValueSupplier instances serve as the no-argument callbacks,
                            // created once per slot just like the FieldValidator ones above.
                            remembered = new SafeValueSupplier(23);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 callback = (Function0) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-583588354);
                        Object nextRemembered = composer.rememberedValue();
                        if (nextRemembered == empty) {
                            nextRemembered = new SafeValueSupplier(24);
                            composer.updateRememberedValue(nextRemembered);
                        }
                        Function0 secondCallback = (Function0) nextRemembered;
                        composer.endReplaceGroup();
                        PaymentMethodSections.PaymentMethodSelectedSection(selectedMethod, false, callback, secondCallback, null, composer, 3504, 16);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch also handles any variant value above 5.
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1863438560);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new SafeValueSupplier(25);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 callback = (Function0) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1863439712);
                        Object nextRemembered = composer.rememberedValue();
                        if (nextRemembered == empty) {
                            nextRemembered = new SafeValueSupplier(26);
                            composer.updateRememberedValue(nextRemembered);
                        }
                        Function0 secondCallback = (Function0) nextRemembered;
                        composer.endReplaceGroup();
                        // Draws the section with no selected method and true as the second
                        // argument, using its own remembered callbacks in separately keyed groups.
                        PaymentMethodSections.PaymentMethodSelectedSection(null, true, callback, secondCallback, null, composer, 3510, 16);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
