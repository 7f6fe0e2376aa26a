/*
 * Composable content with two variants, chosen by kind. Kind 0 shows an AmountField bound to the
 * callback. Any other kind draws a tinted icon whose click runs the callback through a remembered
 * InvokeDelegate. Both variants skip drawing when the flags and the composer allow it.
 * CryptoBalanceListLambda builds kind 0 as the trailing content of the BTC row.
 */
package ui.wallet.compose;

import androidx.compose.runtime.Composer;

import app.ui4.AmountField;

import app.ui.components2.CountryCodeComposablesKt;
import app.ui.components2.IconResource;

import app.ui.components.InvokeDelegate;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import r0.f_2;

import W0.O_2;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeIconLambda implements Function2 {

    /**
     * 0 selects the AmountField variant; any other value selects the icon variant.
     */
    public final int kind;

    /**
     * Passed directly to AmountField in kind 0. In the other kind it is wrapped in an
     * InvokeDelegate that becomes the icon's click action.
     */
    public final Function0 callback;

    public ComposeIconLambda(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {

            case 0: {
                Composer composer = (Composer) arg0;
                // When the low two bits equal 2 and composer.getSkipping() holds, composer.skipToGroupEnd() runs instead
                // of drawing.
                if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.ui.Modifier.Companion,
                            0.0f, 16,
                            0.0f, 0.0f, 13);
                    AmountField.show(
                            callback,
                            modifier,
                            composer, 0x30);
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer2 = (Composer) arg0;

                // When skipped, the group keeps its earlier output; otherwise the icon is built
                // again.
                if ((((Number) arg1).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The icon painter comes from a fixed drawable resource.
                    Painter iconRes = IconResource.painter(2131231134, composer2, 0);
                    // The tint is the primary text colour of the ColorScheme read from
                    // ThemeDefaults.defaultShapes, held as a long colour value.
                    long text = ((ColorScheme) composer2.consume(ThemeDefaults.defaultShapes)).text.primary;

                    // On SDK 29 (0x1D) and above the filter comes from W0.o_2.a.a. On older SDKs a
                    // PorterDuffColorFilter is built from the same colour and 5. Either one is
                    // then converted to a Compose ColorFilter.
                    androidx.compose.ui.graphics.ColorFilter colorFilter =
                            androidx.compose.ui.graphics.AndroidColorFilter_androidKt.asComposeColorFilter(
                                    Build.VERSION.SDK_INT >= 0x1D
                                            ? W0.o_2.a.a(
                                            text,
                                            5)
                                            : new PorterDuffColorFilter(O_2.E(text),
                                            O_2.H(5)

                                    ));

                    androidx.compose.ui.Modifier modifier =
                            CountryCodeComposablesKt.clipToShape(
                                    androidx.compose.ui.Modifier.Companion,
                                    f_2.a);

                    // A new InvokeDelegate is made and stored with b0 only when
                    // composer2.changed(callback) is true or G() returns androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the cached one
                    // is reused across calls.
                    composer2.startReplaceGroup(2095494914);

                    Function0 callback = this.callback;
                    boolean obj = composer2.changed(callback);

                    Object cached = composer2.rememberedValue();

                    if (obj || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {

                        cached = new InvokeDelegate(
                                callback,
                                15);

                        composer2.updateRememberedValue(cached);
                    }

                    // The cast expects the slot to hold the InvokeDelegate stored by this group,
                    // which is used as a Function0.
                    Function0 onClick = (Function0) cached;
                    // Pairs with composer2.startReplaceGroup(2095494914) above. Move or remove the two together.
                    composer2.endReplaceGroup();

                    // The content description is null. The default mask 56 sets bits 3 to 5, so
                    // alignment, content scale and alpha take Image's defaults, and the null, null
                    // and 0f passed for them are ignored.
                    androidx.compose.foundation.ImageKt.Image(
                            iconRes,
                            null,
                            androidx.compose.foundation.layout.a_2.m(
                                    androidx.compose.foundation.f_2.b(null, onClick, false, modifier, 7),
                                    4),
                            null,
                            null,
                            0f,
                            colorFilter,
                            composer2,
                            48,
                            56

                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
