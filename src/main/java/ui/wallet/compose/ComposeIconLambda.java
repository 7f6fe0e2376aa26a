package ui.wallet.compose;

import D0.k_2;
import D0.o_2;

import P0.l;

import app.ui4.AmountField;
import app.ui4.ButtonLayout;

import app.ui.components2.CountryCodeComposablesKt;
import app.ui.components2.IconResource;

import app.ui.components.InvokeDelegate;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import r0.f_2;

import W0.O_2;
import W0.n_2;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import b1.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two composable bodies chosen by kind. Kind 0 renders AmountField with callback; any other kind
 * renders a tinted, clipped icon whose click invokes callback.
 */
public final class ComposeIconLambda implements Function2 {

    public final int kind;

    public final Function0 callback;

    public ComposeIconLambda(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {

            case 0: {
                o_2 composer = (o_2) arg0;
                // When the low two bits equal 2 and composer.x() holds, composer.L() runs instead
                // of drawing.
                if ((((Number) arg1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The modifier gets 16 as its second value and 0 for the others. The final 13
                    // is passed as given.
                    P0.o_2 modifier = androidx.compose.foundation.layout.a_2.q(
                            l.a,
                            0.0f, 16,
                            0.0f, 0.0f, 13);
                    AmountField.render(
                            callback,
                            modifier,
                            composer, 0x30);
                }
                return Unit.a;
            }

            default: {
                o_2 composer2 = (o_2) arg0;

                if ((((Number) arg1).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    b_2 iconRes = IconResource.painter(2131231134, composer2, 0);
                    // The tint is read from the current ColorScheme's primary text color on each
                    // call, so it follows the theme.
                    long text = ((ColorScheme) composer2.k(ThemeDefaults.defaultShapes)).text.primary;

                    // From Android 10 (API 29, 0x1D) the filter comes from W0.o_2.a.a. Below that,
                    // a PorterDuffColorFilter is built from the same color and mode value 5.
                    n_2 colorFilter =
                            new n_2(
                                    text,
                                    5,
                                    Build.VERSION.SDK_INT >= 0x1D
                                            ? W0.o_2.a.a(
                                            text,
                                            5)
                                            : new PorterDuffColorFilter(O_2.E(text),
                                            O_2.H(5)

                                    ));

                    P0.o_2 modifier =
                            CountryCodeComposablesKt.clipToShape(
                                    l.a,
                                    f_2.a);

                    // A new InvokeDelegate is made and stored with b0 only when
                    // composer2.f(callback) is true or G() returns k_2.a. Otherwise the cached one
                    // is reused across calls.
                    composer2.R(2095494914);

                    Function0 callback = this.callback;
                    boolean obj = composer2.f(callback);

                    Object cached = composer2.G();

                    if (obj || cached == k_2.a) {

                        cached = new InvokeDelegate(
                                callback,
                                15);

                        composer2.b0(cached);
                    }

                    Function0 onClick = (Function0) cached;
                    // Pairs with composer2.R(2095494914) above. Move or remove the two together.
                    composer2.p(false);

                    // The click handler is attached to the clipped modifier before a_2.m wraps it
                    // with 4, so the click area follows the clip.
                    ButtonLayout.render(
                            iconRes,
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
                return Unit.a;
            }
        }
    }
}
