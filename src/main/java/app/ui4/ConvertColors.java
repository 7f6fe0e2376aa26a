/*
 * Picks three colors for a ChatMessageBubbleColors from the ColorScheme provided through
 * ThemeDefaults.defaultShapes. The dark set uses surface.inverse, W0.w_2.b and text.tertiary; the
 * light set uses surface.card, text.base and text.secondary.
 */
package app.ui4;

import app.chat.ChatMessageBubbleColors;
import colors2.ColorScheme;
import colors2.ThemeDefaults;

public abstract class ConvertColors {

    public static ChatMessageBubbleColors rememberConvertColors(
            boolean isDark, androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(-1699950555);

        ChatMessageBubbleColors colors;
        // Each branch sits in its own replace group with a distinct key, so flipping isDark swaps
        // groups instead of reading the other branch's slots.
        if (isDark) {
            composer.startReplaceGroup(1853175387);
            colors = new ChatMessageBubbleColors(
                    ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.inverse,
                    W0.w_2.b,
                    ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.tertiary);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1853433989);
            colors = new ChatMessageBubbleColors(
                    ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.card,
                    ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.base,
                    ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.secondary);
            composer.endReplaceGroup();
        }

        composer.endReplaceGroup();
        return colors;
    }
}
