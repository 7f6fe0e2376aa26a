package app.ui.compose4;

import C1.B_2;
import C1.t_2;

import D0.o_2;

import app.ui4.ColorResources;

import app.style.ButtonIdMap;
import app.style.SharedInstances;

import colors2.ColorScheme;
import colors2.ThemeLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x1.L_2;
import x1.w_2;

import z0.J1_2;

public final class TextFieldContentLambda implements Function2 {
    public final String text;
    public final long duration;

    public TextFieldContentLambda(String text, long duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        // changedArg must be a Number. The text is drawn whenever its low two bits are not 2, e.g.
        // 0, 1 or 3; with 2, it is drawn only when composer.x() is false.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            long colorA = ColorResources.sp(13);
            long colorB = ColorResources.sp(20);
            t_2 fontFamily = ButtonIdMap.styles;
            B_2 fontWeight = B_2.e;
            w_2 textDecoration = SharedInstances.sharedInstance;
            // The style's color is the primary text color of the ColorScheme read from the
            // composer, paired with the two sp values above.
            long styleColor = ((ColorScheme) composer.k(ThemeLocals.defaultShapes)).text.primary;
            L_2 style = new L_2(styleColor, colorA, fontWeight, fontFamily, 0L, 0, colorB, textDecoration, 16121816);
            // duration is handed on unchanged in the slot after the modifier.
            long color = this.duration;
            J1_2.b(this.text, androidx.compose.foundation.layout.a_2.q(P0.l.a, 0.0f, 8, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
