/*
 * Holds Compose helpers for text and list rows. renderHtmlText remembers the text with newlines
 * turned into <br> tags, hands it to HtmlText.htmlText, and skips its whole body when Compose
 * reports that no argument changed. applyShimmer adds a clip and a shimmer to a modifier only when
 * its flag is set. roundedPadding picks corner radii from an item's position.
 */
package app.ui4;

import kotlin.text.StringsKt;
import com.valentinilk.shimmer.Shimmer;
import app.ui.components2.CountryCodeComposablesKt;
import app.ui.components2.HtmlText;

public abstract class HtmlTextComposables {
    public static final void renderHtmlText(final String htmlText, androidx.compose.ui.Modifier modifier, final androidx.compose.ui.text.TextStyle textStyle, androidx.compose.runtime.Composer composer, final int changed) {
        composer.startRestartGroup(-943183957);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            // Each argument has a bit slot in changed: 0x6 for htmlText, 0x30 for modifier and
            // 0x180 for textStyle. When the caller leaves a slot at zero, composer.changed
            // compares the value itself and sets the lower bit for the same value or the higher
            // bit for a new one, for example 2 or 4 for htmlText.
            dirty = (composer.changed(htmlText) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.changed(textStyle) ? 256 : 128;
        }
        // Worked case: if nothing changed, dirty is 2 | 16 | 128 = 0x92, and with bit 0x1 clear
        // the mask keeps 0x92, so the body may be skipped. Any 4, 32 or 256 bit breaks the match.
        if ((dirty & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            composer.startDefaults();
            if ((changed & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceGroup(1346473517);
            // 0x4 in the first slot is the bit set when composer.changed(htmlText) returned true, so a
            // new text forces the replacement to run again.
            final boolean textChanged = (dirty & 0xE) == 0x4;
            Object rememberedValue = composer.rememberedValue();
            // Line breaks are turned into HTML breaks once per text value
            if (textChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = StringsKt.replace(htmlText, "\n", "<br>", false);
                composer.updateRememberedValue(rememberedValue);
            }
            final String html = (String)rememberedValue;
            composer.endReplaceGroup();
            // dirty & 0x3F0 keeps only the modifier and textStyle bits, which sit in the slots of
            // htmlText's second and third parameters. The text's bits are dropped because the
            // remembered html string is passed instead.
            HtmlText.htmlText(html, modifier, textStyle, false, 0, 0, null, null, 0L, 0, null, null, composer, dirty & 0x3F0, 0, 4088);
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new mi.f_2(htmlText, modifier, textStyle, changed, 0));
        }
    }
    
    /** renderHtmlText under the name the home screen's label lambda calls. */
    public static void showHtmlText(String htmlText, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.runtime.Composer composer, int changed) {
        renderHtmlText(htmlText, modifier, textStyle, composer, changed);
    }

    public static final androidx.compose.ui.Modifier applyShimmer(final androidx.compose.ui.Modifier modifier, final boolean b, final Shimmer contentSlot, androidx.compose.runtime.Composer m, final int changed) {
        m.startReplaceGroup(690942163);
        final androidx.compose.foundation.shape.RoundedCornerShape b2 = r0.f_2.b(4);
        // With b false the modifier comes back untouched, but m.endReplaceGroup() still runs to pair with
        // m.R at entry.
        if (!b) {
            m.endReplaceGroup();
            return modifier;
        }
        // The shimmer call is itself composable and joins the composition only while b is true.
        // The replace group around the method keeps the slot table consistent when b flips.
        final androidx.compose.ui.Modifier result = CountryCodeComposablesKt.clipToShape(modifier, b2).then(com.valentinilk.shimmer.ShimmerModifierKt.shimmer(androidx.compose.ui.Modifier.Companion, contentSlot, m, 0, 0));
        m.endReplaceGroup();
        return result;
    }
    
    // Rounds the top corners of the first item and the bottom corners of the last one.
    public static androidx.compose.ui.Modifier roundedPadding(androidx.compose.ui.Modifier clipToShape, int n, int n2) {
        // Worked cases, with n as the item's position and n2 as the last position: n=0, n2=0
        // rounds all four corners by 16; n=0, n2=3 rounds only the top; n=3, n2=3 rounds only the
        // bottom; n=1, n2=3 gives square corners.
        float n5 = 16;
        float n6;
        if (n == 0) {
            n6 = n5;
        }
        else {
            n6 = 0;
        }
        if (n != n2) {
            n5 = 0;
        }
        final androidx.compose.foundation.shape.RoundedCornerShape defaultShape = r0.f_2.a;
        final androidx.compose.foundation.shape.RoundedCornerShape convert = new androidx.compose.foundation.shape.RoundedCornerShape(new r0.c_2(n6), new r0.c_2(n6), new r0.c_2(n5), new r0.c_2(n5));
        return CountryCodeComposablesKt.clipToShape(clipToShape, convert);
    }
}
