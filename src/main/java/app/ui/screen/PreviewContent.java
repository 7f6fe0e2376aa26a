/*
 * Composable bodies exposed as a Function2 that takes a Composer and an int of change flags, with
 * the branch chosen by index. Index 0 resolves a string and builds a TextStyle from fixed sp
 * sizes, a font family, semibold weight and the theme's text colour. It then passes these on
 * together with the theme's disabled text colour. Any other index passes an icon resource and the
 * theme's highlight colour on instead. The static block creates the two shared instances, DEFAULT
 * with index 0 and ALTERNATE with index 1.
 */
package app.ui.screen;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import app.style.ButtonIdMap;
import app.style.SharedInstances;

import app.ui4.ColorResources;

import app.ui.components2.IconResource;
import app.ui.components2.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

public final class PreviewContent implements Function2 {
    public static final PreviewContent ALTERNATE;
    public static final PreviewContent DEFAULT;
    /**
     * Chooses the branch in invoke. DEFAULT uses 0, and ALTERNATE or any other value uses the
     * second branch.
     */
    public final int index;

    public PreviewContent(int flags) {
        this.index = flags;
    }

    @Override
    public Object invoke(Object label, Object paramColors) {
        switch (index) {
            case 0: {
                Composer labelType = (Composer) label;
                int effectiveColors = ((Number) paramColors).intValue();
                // The body runs unless the low two flag bits equal 2 and the Composer is skipping.
                // For example, flags 2 while skipping skips the body, but flags 0 or 3 always run
                // it.
                if ((effectiveColors & 3) != 2 || !labelType.getSkipping()) {
                    // String resource id
                    String text = StringResources.getString(2132017714, labelType);
                    // Font size is 15 sp with a 24 sp line height.
                    long fontSize = ColorResources.sp(15);
                    long lineHeight = ColorResources.sp(24);
                    FontFamily fontFamily = ButtonIdMap.styles;
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    PlatformTextStyle textDecoration = SharedInstances.sharedInstance;
                    CompositionLocal colorsLocal = ThemeDefaults.localColorScheme;
                    // consume reads the current ColorScheme from the composition local. The scheme
                    // is read a second time below to get disabledColor.
                    long color = ((ColorScheme) labelType.consume(colorsLocal)).text.color;
                    TextStyle selected = x1.L_2.create(color, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, textDecoration, 16121816);
                    z0.J1_2.b(text, null, ((ColorScheme) labelType.consume(colorsLocal)).text.disabledColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, selected, labelType, 0, 0, 65530);
                } else {
                    // Skips to the end of the current group, so the output from the previous
                    // composition is kept.
                    labelType.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer labelType = (Composer) label;
                int effectiveColors = ((Number) paramColors).intValue();
                if ((effectiveColors & 3) != 2 || !labelType.getSkipping()) {
                    // Drawable resource id
                    z0.P_2.a(IconResource.getIcon(2131231502, labelType, 0), null, null, ((ColorScheme) labelType.consume(ThemeDefaults.localColorScheme)).text.highlightColor, labelType, 48, 4);
                } else {
                    labelType.skipToGroupEnd();
                }
                // Both branches return Unit, because the Function2 result carries no value.
                return Unit.INSTANCE;
            }
        }
    }

    static {
        DEFAULT = new PreviewContent(0);
        // Index 1 selects the icon branch. Any non-zero index would behave the same.
        ALTERNATE = new PreviewContent(1);
    }
}
