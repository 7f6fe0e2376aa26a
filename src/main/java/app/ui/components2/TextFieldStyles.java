package app.ui.components2;

import app.ui4.o6_2;

import kotlin.jvm.functions.Function1;

public abstract class TextFieldStyles {
    /**
     * Bit 0x10 of defaultFlags means minHeight was omitted and is taken as 0. Bit 0x20 means
     * labelColor was omitted and is taken from the theme's a.c.
     */
    public static final void LabeledTextField(D1.E_2 type, Function1 onValueChange, P0.o_2 modifier, String label, float minHeight, long labelColor, D0.o_2 composer, int changed, int defaultFlags) {
        composer.T(-1260464754);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(type) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is forced to 0x180, so modifier is never checked with the composer.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.h(onValueChange) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.f(label) ? 2048 : 1024;
        }
        int minHeightDefault = defaultFlags & 0x10;
        if (minHeightDefault != 0) {
            dirtyAll |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.c(minHeight) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            int colorFlag;
            // When labelColor was omitted, composer.e is not called and the slot takes 65536.
            if ((defaultFlags & 0x20) == 0 && composer.e(labelColor)) {
                colorFlag = 131072;
            } else {
                colorFlag = 65536;
            }
            dirtyAll |= colorFlag;
        }
        P0.o_2 usedModifier;
        // 74898 = 2 | 16 | 128 | 1024 | 8192 | 65536, the low value in all six slots.
        if ((0x12493 & dirtyAll) == 74898 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            composer.N();
            // With bit 0 of changed set and composer.w() false, the passed values are kept, even a
            // minHeight marked omitted. Only labelColor's slot is still cleared.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
                if ((defaultFlags & 0x20) != 0) {
                    dirtyAll &= ~0x70000;
                }
                usedModifier = modifier;
            } else {
                // The field is always laid out with the default modifier.
                usedModifier = P0.l.a;
                if (minHeightDefault != 0) {
                    minHeight = 0;
                }
                if ((defaultFlags & 0x20) != 0) {
                    labelColor = ((Sc.e_2) composer.k(Sc.f_2.a)).a.c;
                    dirtyAll &= ~0x70000;
                }
            }
            composer.q();
            D0.d1_2 themeLocal;
            W0.W_2 cursorBrush = new W0.W_2(((Sc.e_2) composer.k(themeLocal = Sc.f_2.a)).b.o);
            long fontSize = o6_2.b(15);
            long lineHeight = o6_2.b(24);
            C1.t_2 fontFamily = id.a_2.a;
            C1.B_2 fontWeight = C1.B_2.f;
            x1.w_2 extraStyle = id.b_2.a;
            long textColor = ((Sc.e_2) composer.k(themeLocal)).b.a;
            x1.L_2 textStyle = new x1.L_2(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle, 16121816);
            P0.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(usedModifier, 1.0F),
                    0.0F, minHeight, 1);
            composer.R(-2060896345);
            // The wrapper is rebuilt only when onValueChange's slot is 32 or the cache holds
            // D0.k_2.a. Otherwise the cached wrapper, holding the earlier onValueChange, stays.
            int callbackChanged = (dirtyAll & 0x70) != 32 ? 0 : 1;
            Object callback = composer.G();
            if (callbackChanged != 0 || callback == D0.k_2.a) {
                callback = new Bh.a_2(28, onValueChange);
                composer.b0(callback);
            }
            Function1 valueCallback = (Function1) callback;
            composer.p(false);
            s0.j_2.a(type, valueCallback, fieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null, cursorBrush,
                    L0.l.b(-520827215, new Tc.c0_2(type, label, labelColor), composer), composer, dirtyAll & 0xe | 0x30000, 196608, 16344);
        }
        D0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new Tc.b0_2(type, onValueChange, usedModifier, label, minHeight, labelColor, changed, defaultFlags);
        }
    }

    // Replaces the alpha byte of an ARGB color.
    public static int withAlpha(int color, int alpha) {
        // Only the low 8 bits of alpha survive the shift. withAlpha(0x12345678, 0x80) gives
        // 0x80345678, and an alpha of 0x1FF acts as 0xFF.
        return color & 0xffffff | alpha << 24;
    }
}
