package app.ui4;

import shimmer.ContentSlot;
import util.ClipModifiers;
import app.ui.components2.HtmlText;

public abstract class HtmlTextComposables {
    /**
     * Draws htmlText with newlines shown as breaks. Each parameter has a 3-bit slot in changed and
     * dirty: htmlText 0xE, modifier 0x70, textStyle 0x380.
     */
    public static final void renderHtmlText(final String htmlText, P0.o_2 modifier, final x1.L_2 textStyle, D0.o_2 composer, final int changed) {
        composer.T(-943183957);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.f(htmlText) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.f(textStyle) ? 256 : 128;
        }
        // 0x93 tests the low bit of each slot (0x2, 0x10, 0x80) plus bit 0x1; a result of 0x92
        // means all three low bits are set and 0x1 is clear.
        if ((dirty & 0x93) == 0x92 && composer.x()) {
            composer.L();
        }
        else {
            composer.N();
            if ((changed & 0x1) != 0x0 && !composer.w()) {
                composer.L();
            }
            composer.q();
            composer.R(1346473517);
            // 0x4 in the first slot is the bit set when composer.f(htmlText) returned true, so a
            // new text forces the replacement to run again.
            final boolean textChanged = (dirty & 0xE) == 0x4;
            Object rememberedValue = composer.G();
            // Line breaks are turned into HTML breaks once per text value
            if (textChanged || rememberedValue == D0.k_2.a) {
                rememberedValue = kotlin.text.t_2.h(htmlText, "\n", "<br>", false);
                composer.b0(rememberedValue);
            }
            final String html = (String)rememberedValue;
            composer.p(false);
            // 0x3F0 forwards only the modifier and textStyle slots, which are also HtmlText's
            // second and third parameters; html is derived, so its slot is dropped.
            HtmlText.HtmlText(html, modifier, textStyle, false, 0, 0, null, null, 0L, 0, null, null, composer, dirty & 0x3F0, 0, 4088);
        }
        final D0.w0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new mi.f_2(htmlText, modifier, textStyle, changed, 0);
        }
    }
    
    public static final P0.o_2 applyShimmer(final P0.o_2 modifier, final boolean b, final ContentSlot contentSlot, D0.o_2 m, final int changed) {
        m.R(690942163);
        final r0.e_2 b2 = r0.f_2.b(4);
        // With b false the modifier comes back untouched, but m.p(false) still runs to pair with
        // m.R at entry.
        if (!b) {
            m.p(false);
            return modifier;
        }
        // The clip to b2 is applied before the shimmer is chained on.
        final P0.o_2 result = ClipModifiers.clipToShape(modifier, b2).g0(com.valentinilk.shimmer.a_2.a(0, m, modifier, contentSlot));
        m.p(false);
        return result;
    }
    
    // Rounds the top corners of the first item and the bottom corners of the last one.
    public static P0.o_2 roundedPadding(P0.o_2 clipToShape, int n, int n2) {
        float n5 = 16;
        float n6;
        if (n == 0) {
            n6 = n5;
        }
        else {
            n6 = 0;
        }
        // For example, n=0 and n2=0 give 16 on all four corners; n=2 and n2=4 give 0 on all four.
        if (n != n2) {
            n5 = 0;
        }
        final r0.e_2 defaultShape = r0.f_2.a;
        final r0.e_2 convert = new r0.e_2(new r0.c_2(n6), new r0.c_2(n6), new r0.c_2(n5), new r0.c_2(n5));
        return ClipModifiers.clipToShape(clipToShape, convert);
    }
}
