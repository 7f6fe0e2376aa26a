/*
 * Two composable functions in the Compose restart-group form. showConvertAction feeds a string
 * resource, a remembered click lambda built from onAction, and two composable lambdas carrying the
 * convert state and onAction into PaymentMethodSections.TitledCard. showIconButton passes a
 * painter, 8-unit padding on every side, a 40 by 40 size and four colors from the ColorScheme
 * provided through ThemeDefaults.defaultShapes into ComposeWidgets.renderLabel. Each function
 * compares its arguments with the composer to build a dirty mask, skips its body when nothing
 * changed, and registers a scope that replays the call with the same arguments.
 */
package app.ui4;

import app.compose.phone.ComposableContentLambda;
import app.convert.ui.ActionInvoker;
import app.convert.ui.TopBarInvoker;
import app.flowui.NavigationEventLambda;
import app.ui.components.ComposableCallbackScope;
import app.ui.components2.ComposeWidgets;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.ui.components2.PaymentMethodSections;
import app.ui.components2.StringResources;
import colors2.ColorScheme;
import colors2.ThemeDefaults;
import com.velravik.features.convert.convert.ConvertCryptoState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ConvertButtons {
    public static final void showConvertAction(ConvertCryptoState convertCryptoState, Function1 onAction, androidx.compose.runtime.Composer composer, int changed) {
        int actionChanged;
        composer.startRestartGroup(1564154592);
        int dirty;
        // Each parameter owns a three-bit slot above bit 0. When the caller left a slot empty, the
        // composer comparison fills it with 4 for changed or 2 for unchanged; for the second
        // parameter these become 32 or 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(convertCryptoState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composer.changedInstance(onAction)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // Mask 19 covers bit 0 and the unchanged bits of both slots. The value 18 means both
        // arguments equal their last values and no recomposition is forced: dirty 2|16 skips,
        // while 4|16 reruns the body.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = StringResources.stringResource(2132017484, composer);
            composer.startReplaceGroup(-1240281588);
            // Mask 112 isolates onAction's slot. When the caller already filled that slot in
            // changed, its bits pass through with no changedInstance check.
            if ((dirty & 112) == 32) {
                actionChanged = 1;
            } else {
                actionChanged = 0;
            }
            Object rememberedValue = composer.rememberedValue();
            // The lambda is rebuilt only when onAction's slot reads exactly 32 or the stored value
            // equals androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
            if (actionChanged != 0 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new NavigationEventLambda(7, onAction);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The remembered lambda is the click callback. ComposableContentLambda receives only
            // onAction, while TopBarInvoker receives both the state and onAction.
            PaymentMethodSections.TitledCard(stringResource, null, null, (Function0) rememberedValue, L0.l.b(2012349029, new ComposableContentLambda(11, onAction), composer), null, 0, false, L0.l.b(-1434911295, new TopBarInvoker(1, convertCryptoState, onAction), composer), composer, 100687872, 230);
        }
        // endRestartGroup yields null when nothing in the group can be invalidated. Otherwise
        // ActionInvoker replays this call with the original changed bits.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionInvoker(convertCryptoState, onAction, changed, 1));
        }
    }

    public static final void showIconButton(Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(1957475968);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The modifier is compared by equality through changed, whereas onClick is compared by
            // instance.
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter painterResource = PainterResources_androidKt.painterResource(2131231137, composer, 0);
            androidx.compose.foundation.layout.PaddingValues paddingValues = androidx.compose.foundation.layout.a_2.c((float) 8, (float) 8, (float) 8, (float) 8, 0);
            androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = ThemeDefaults.defaultShapes;
            // Shifting dirty left by 3 moves onClick's slot into bits 4–6 (mask 112) and
            // modifier's slot into bits 7–9 (mask 896), matching their second and third positions
            // in renderLabel. For example, a changed onClick sets 4 in dirty, which becomes 32.
            ComposeWidgets.renderLabel(null, onClick, modifier, painterResource, false, false, null, (float) 40, (float) 40, null, null, app.compose.material.TextColorProvider.of(((ColorScheme) composer.consume(compositionLocal)).surface.background, ((ColorScheme) composer.consume(compositionLocal)).text.base, ((ColorScheme) composer.consume(compositionLocal)).surface.background, ((ColorScheme) composer.consume(compositionLocal)).text.tertiary), null, paddingValues, composer, ((dirty << 3) & 112) | 113246214 | ((dirty << 3) & 896), 3072, 5744);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableCallbackScope(onClick, modifier, changed, 4));
        }
    }
}
