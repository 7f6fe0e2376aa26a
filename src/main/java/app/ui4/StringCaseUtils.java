/*
 * toggleRow is a composable that aligns its row to the end when toggled and to the start
 * otherwise, handing text, toggled, value, an optional click handler and content to
 * ChatBubbleWrapper. The other three methods test and change the case of ASCII letters only,
 * leaving every other character untouched.
 */
package app.ui4;

import app.chat.ChatBubbleContent;
import app.chat.ChatBubbleWrapper;
import kotlin.jvm.functions.Function0;

public abstract class StringCaseUtils {
    public static final void toggleRow(String text, boolean toggled, long value, androidx.compose.ui.Modifier modifier, Function0 onClick, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Function0 clickHandler;
        int toggledBits;
        int modifierBits;
        int clickBits;
        composer.startRestartGroup(-1044606576);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composer.changed(toggled)) {
                toggledBits = 32;
            } else {
                toggledBits = 16;
            }
            dirty |= toggledBits;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            if (composer.changed(modifier)) {
                modifierBits = 2048;
            } else {
                modifierBits = 1024;
            }
            dirty |= modifierBits;
        }
        // Bit 16 of defaults marks onClick as omitted: its slot gets both bits 8192 and 16384
        // without any comparison.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            clickHandler = onClick;
        } else {
            if ((changed & 24576) == 0) {
                if (composer.changedInstance(onClick)) {
                    clickBits = 16384;
                } else {
                    clickBits = 8192;
                }
                dirty |= clickBits;
            }
            clickHandler = onClick;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // Mask 74899 tests bit 0 and the unchanged bit of all six slots (2, 16, 128, 1024, 8192,
        // 65536). Those six bits sum to 74898 with bit 0 clear, so any changed argument reruns the
        // body.
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // the click handler is an optional argument
            if ((defaults & 16) != 0) {
                clickHandler = null;
            }
            // Alignment is CenterEnd when toggled and CenterStart otherwise; the modifier passes
            // through two layout helpers before use.
            k0.c_2.a(androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)), toggled ? androidx.compose.ui.Alignment.Companion.getCenterEnd() : androidx.compose.ui.Alignment.Companion.getCenterStart(), false, (kotlin.jvm.functions.Function3) L0.l.b(-1315966982, new ChatBubbleWrapper(toggled, text, value, clickHandler, content), composer), composer, 3072, 4);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay passes the same defaults, so an omitted onClick is set to null again on
            // the next run.
            endRestartGroup.updateScope(new ChatBubbleContent(text, toggled, value, modifier, clickHandler, content, changed, defaults));
        }
    }

    /**
     * Only 'a' to 'z' are raised, since '{' follows 'z'. For example, "btc" becomes "Btc", while
     * "" and "Btc" come back unchanged. A null str throws NullPointerException.
     */
    public static final String capitalizeFirst(String str) {
        char charAt;
        if (str.length() != 0 && 'a' <= (charAt = str.charAt(0)) && charAt < '{') {
            return Character.toUpperCase(charAt) + str.substring(1);
        }
        return str;
    }

    /**
     * '[' follows 'Z', so only A to Z count. An i outside the string throws
     * StringIndexOutOfBoundsException.
     */
    public static final boolean isUpperCaseAt(int i, String str) {
        char charAt = str.charAt(i);
        if ('A' <= charAt && charAt < '[') {
            return true;
        }
        return false;
    }

    /**
     * Length is preserved. For example, "ÄBC" becomes "Äbc" because only A to Z are lowered.
     */
    public static final String toLowerAscii(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if ('A' <= charAt && charAt < '[') {
                charAt = Character.toLowerCase(charAt);
            }
            sb.append(charAt);
        }
        return sb.toString();
    }
}
