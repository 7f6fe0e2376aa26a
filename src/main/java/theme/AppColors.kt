package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours as screens read them from LocalAppColors: text, content (icons and other
 * foreground), backgrounds, surfaces and accents. A light palette, built from the values of
 * res/values/colors.xml, and its dark turn.
 */
class AppColors(
    val text: Text,
    val content: Content,
    val background: Background,
    val surface: Surface,
    val accent: Accent,
    val colors: Colors
) {
    /** The text group under the other names that screens read it by. */
    val texts: Text get() = text
    val textColors: Text get() = text
    val palette: Text get() = text

    /** The background group under the other names that screens read it by. */
    val backgrounds: Background get() = background
    val backgroundColors: Background get() = background
    val surfaces: Surface get() = surface
    val foregrounds: Content get() = content

    class Text(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val accent: Color,
        val error: Color,
        val hint: Color,
        val icon: Color,
        val button: Color,
        val buttonDisabled: Color
    ) {
        /** Text drawn on a filled surface: the light colour that button labels use. */
        val surface: Color get() = button

        /** The main text colour (primary), under the name that text styles read it by. */
        val color: Color get() = primary
    }

    class Content(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val accent: Color,
        val warning: Color,
        val positive: Color,
        val divider: Color,
        val refreshIndicator: Color,
        val onAvatar: Color,
        val negative: Color,
        val badge: Color,
        val selected: Color,
        val unselected: Color
    )

    class Background(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val surface: Color,
        val accent: Color,
        val warning: Color,
        val attention: Color,
        val highlight: Color,
        val neutral: Color,
        val divider: Color,
        val refreshIndicator: Color,
        val avatar: Color,
        val selected: Color,
        val card: Color,
        val outline: Color,
        val scrim: Color
    )

    class Surface(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val accent: Color,
        val neutral: Color,
        val container: Color,
        val outline: Color,
        val outlineSelected: Color
    ) {
        /** The placeholder shapes drawn while content loads. */
        val skeleton: Color get() = tertiary

        /** The main surface colour (primary), under the name that backgrounds read it by. */
        val color: Color get() = primary

        /** The sheet's background strip (primary), under the name that the trade sheet reads it by. */
        val background: Color get() = primary

        /** The rule between a surface's sections (outline). */
        val divider: Color get() = outline

        /** The pill behind a trade's countdown (secondary). */
        val highlight: Color get() = secondary
    }

    class Accent(val indicator: Color)

    /** Single colours of the palette, each under the role that a screen asks for. */
    class Colors(
        val textPrimary: Color,
        val textSecondary: Color,
        val textDisabled: Color,
        val textError: Color,
        val accent: Color,
        val content: Color,
        val muted: Color,
        val outline: Color,
        val iconPrimary: Color,
        val iconTint: Color,
        val iconBackground: Color,
        val background: Color,
        val surface: Color,
        val progress: Color,
        val progressIndicator: Color,
        val scrimBase: Color
    ) {
        /** textPrimary and textSecondary under the names that some screens read them by. */
        val primaryText: Color get() = textPrimary
        val secondaryText: Color get() = textSecondary

        /** The outline, under the name that bordered rows read it by. */
        val border: Color get() = outline

        /** The dimming drawn over a screen while it loads: the scrim colour at 40 %. */
        val loadingOverlay: Color get() = scrimBase.copy(alpha = 0.4f)
    }

    companion object {
        private val black = Color(0xFF121212)
        private val grey700 = Color(0xFF616161)
        private val grey500 = Color(0xFF9E9E9E)
        private val grey400 = Color(0xFFBDBDBD)
        private val grey300 = Color(0xFFE0E0E0)
        private val grey100 = Color(0xFFF0F0F0)
        private val white = Color(0xFFFFFFFF)
        private val purple = Color(0xFF7E57C2)
        private val lavender = Color(0xFFEDE7F6)
        private val green = Color(0xFF1E9E5A)
        private val yellow = Color(0xFFF2B705)
        private val red = Color(0xFFD93A3A)

        val Light = palette(black, white, grey700, grey300, grey100, lavender, purple)

        /** The night palette (the system's dark mode, or Account's Dark): the neutrals turned round, on the night window's #121212. */
        val Dark = palette(white, black, grey400, Color(0xFF3A3A3A), Color(0xFF1E1E1E), Color(0xFF2E2540), Color(0xFFB39DDB))

        /** One palette over its neutrals: ink (text and icons), paper (the screen under them), the greys, and the purple that reads on paper. */
        private fun palette(ink: Color, paper: Color, grey700: Color, grey300: Color, grey100: Color, lavender: Color, purple: Color) = AppColors(
            text = Text(
                primary = ink,
                secondary = grey700,
                tertiary = grey500,
                accent = purple,
                error = red,
                hint = grey500,
                icon = grey700,
                button = white,
                buttonDisabled = grey500
            ),
            content = Content(
                primary = ink,
                secondary = grey700,
                tertiary = grey400,
                accent = purple,
                warning = yellow,
                positive = green,
                divider = grey300,
                refreshIndicator = purple,
                onAvatar = white,
                negative = red,
                badge = red,
                selected = purple,
                unselected = grey700
            ),
            background = Background(
                primary = paper,
                secondary = grey100,
                tertiary = grey300,
                surface = paper,
                accent = AppColors.purple,
                warning = yellow,
                attention = red,
                highlight = lavender,
                neutral = grey100,
                divider = grey300,
                refreshIndicator = paper,
                avatar = AppColors.purple,
                selected = lavender,
                card = grey100,
                outline = grey300,
                scrim = Color(0x99121212)
            ),
            surface = Surface(
                primary = paper,
                secondary = grey100,
                tertiary = grey300,
                accent = AppColors.purple,
                neutral = grey100,
                container = grey100,
                outline = grey300,
                outlineSelected = purple
            ),
            accent = Accent(indicator = purple),
            colors = Colors(
                textPrimary = ink,
                textSecondary = grey700,
                textDisabled = grey400,
                textError = red,
                accent = purple,
                content = ink,
                muted = grey300,
                outline = grey300,
                iconPrimary = ink,
                iconTint = grey700,
                iconBackground = grey100,
                background = paper,
                surface = paper,
                progress = purple,
                progressIndicator = purple,
                scrimBase = black
            )
        )
    }
}
