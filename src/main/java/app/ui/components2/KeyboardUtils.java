/*
 * SectionTitle draws a short text label over a clipped background, using a semibold style with 12
 * as font size and 16 as line height, and it follows Compose's restart-group protocol. The other
 * methods hide or show the soft keyboard through InputMethodManager, either for a given View or
 * for the window of a Fragment's activity.
 */
package app.ui.components2;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public abstract class KeyboardUtils {
    /**
     * Slots in changed are text at bits 1–3 and modifier at bits 4–6.
     */
    public static final void SectionTitle(String text, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        int textFlag;
        composer.startRestartGroup(1784526853);
        if ((changed & 6) == 0) {
            if (composer.changed(text)) {
                textFlag = 4;
            } else {
                textFlag = 2;
            }
            dirty = textFlag | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 18 = 2 | 16. The body is drawn unless both slots hold their low value and composer.getSkipping()
        // is true.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            long fontSize = b6.o6_2.b(12);
            long lineHeight = b6.o6_2.b(16);
            androidx.compose.ui.text.font.FontFamily fontFamily = app.style.ButtonIdMap.styles;
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            androidx.compose.ui.text.PlatformTextStyle extraStyle = app.style.SharedInstances.sharedInstance;
            androidx.compose.runtime.ProvidableCompositionLocal themeLocal = colors2.ThemeDefaults.defaultShapes;
            long styleColor = ((colors2.ColorScheme) composer.consume(themeLocal)).text.base;
            // The style's colour and the text colour passed separately are both text.base of the
            // scheme, read through colors2.ThemeDefaults.defaultShapes.
            androidx.compose.ui.text.TextStyle textStyle = x1.L_2.create(styleColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, extraStyle, 16121816);
            long textColor = ((colors2.ColorScheme) composer.consume(themeLocal)).text.base;
            float smallSpacing = 8;
            // The modifier is first clipped with r0.f_2.b(8), then wrapped by foundation.a_2.a
            // with surface.border, and then by layout.a_2.n with 16 and 8. Changing this order
            // changes which steps the clip applies to. Only text's slot, dirty & 0xe, is
            // forwarded.
            z0.J1_2.b(text, androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.a(androidx.compose.ui.draw.ClipKt.clip(modifier, r0.f_2.b(smallSpacing)),
                    ((colors2.ColorScheme) composer.consume(themeLocal)).surface.border, W0.O_2.a), 16, smallSpacing), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, dirty & 0xe, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun passes the same text and modifier. Its changed value has bit 0 set before
            // it goes through updateChangedFlags.
            scope.updateScope((c, ignored) -> { SectionTitle(text, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Hides the keyboard that is bound to the window token of view, with no flags.
     */
    public static final void hideKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The same, for the window of a fragment's activity. */
    public static final void hideKeyboard(Fragment fragment) {
        hideKeyboardFromFragment(fragment);
    }

    /**
     * Nothing happens when the fragment has no activity. Otherwise the keyboard is hidden through
     * the window token of the decor view, and that step is skipped if the service lookup returns
     * null.
     */
    public static final void hideKeyboardFromFragment(Fragment fragment) {
        Window window;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            window = activity.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            InputMethodManager inputMethodManager = androidx.core.content.ContextCompat.getSystemService(window.getContext(), InputMethodManager.class);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
            }
            // Mode 2 is SOFT_INPUT_STATE_HIDDEN, which asks the window to keep the keyboard hidden
            // where it would normally appear. The mode is set even when the service lookup
            // returned null.
            window.setSoftInputMode(2);
        }
    }

    public static final void showKeyboard(View view) {
        InputMethodManager inputMethodManager;
        Object systemService = view.getContext().getSystemService("input_method");
        // The instanceof test also turns a missing service into no action.
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            inputMethodManager.showSoftInput(view, 1);
        }
    }
}
