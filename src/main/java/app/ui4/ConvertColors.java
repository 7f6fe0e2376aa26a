package app.ui4;

import app.chat.ChatMessageBubbleColors;
import colors2.ColorScheme;
import colors2.ThemeDefaults;

public abstract class ConvertColors {

    /**
     * The dark branch uses surface.inverse, W0.w_2.b and text.tertiary. The light branch uses
     * surface.card, text.base and text.secondary.
     */
    public static ChatMessageBubbleColors rememberConvertColors(
            boolean isDark, D0.o_2 composer) {
        // Every path makes two R calls and two p(false) calls, so keep them paired when changing
        // the branches.
        composer.R(-1699950555);

        ChatMessageBubbleColors colors;
        if (isDark) {
            composer.R(1853175387);
            colors = new ChatMessageBubbleColors(
                    ((ColorScheme) composer.k(ThemeDefaults.defaultShapes)).surface.inverse,
                    W0.w_2.b,
                    ((ColorScheme) composer.k(ThemeDefaults.defaultShapes)).text.tertiary);
            composer.p(false);
        } else {
            composer.R(1853433989);
            colors = new ChatMessageBubbleColors(
                    ((ColorScheme) composer.k(ThemeDefaults.defaultShapes)).surface.card,
                    ((ColorScheme) composer.k(ThemeDefaults.defaultShapes)).text.base,
                    ((ColorScheme) composer.k(ThemeDefaults.defaultShapes)).text.secondary);
            composer.p(false);
        }

        composer.p(false);
        return colors;
    }
}
