package app.ui4;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.convert.state.ConvertState;
import app.convert.state.ErrorResult;
import app.home.balances.ComposeRenderer;
import app.login.Login2FAState;
import app.theme.KeyboardWatchEffect;
import app.twofactor2.TwoFactorContent;
import app.ui.components.EnumSelectCallback;
import app.ui.components2.PaymentMethodSections;
import androidx.activity.compose.BackHandlerKt;
import view.layout.ViewLayoutAction;

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class KeyboardHeightUtils {
    /**
     * $changed carries three bits per parameter: bits 0-2 for state, bits 4-6 for sendTwoFactor.
     * $dirty adds what the composer reports for any group the caller left at 0.
     */
    public static final void showTwoFactorMessage(final Login2FAState state, final Function1 sendTwoFactor, androidx.compose.runtime.Composer $composer, final int $changed) {

        $composer.startRestartGroup(1510532687);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(sendTwoFactor) ? 32 : 16;
        }
        // 18 is 2 | 16: both parameters report "same" and bit 0 is clear. Only then, and only if
        // the composer allows it, is the body skipped.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            TwoFactorAuthMethod verificationType = state.verificationType;
            $composer.startReplaceGroup(1920301564);
            boolean invalid$iv = $composer.changed(verificationType);
            Object it$iv = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The message resource is recomputed only when verificationType changes or nothing is
            // cached yet. Any method other than SMS and EMAIL takes the default.
            if (invalid$iv || it$iv == empty) {
                int resId;
                switch (state.verificationType) {
                    case SMS:
                        resId = 2132019335;
                        break;
                    case EMAIL:
                        resId = 2132019333;
                        break;
                    default:
                        resId = 2132019334;
                        break;
                }
                it$iv = resId;
                $composer.updateRememberedValue(it$iv);
            }
            int messageRes = ((Number) it$iv).intValue();
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(1920311565);
            ConvertState verificationResult = state.verificationResult;
            boolean invalid$iv2 = $composer.changed(verificationResult);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                // An error resource is set only for an ErrorResult; any other result gives null.
                it$iv2 = verificationResult instanceof ErrorResult ? Integer.valueOf(2132017697) : null;
                $composer.updateRememberedValue(it$iv2);
            }
            Integer error = (Integer) it$iv2;
            $composer.endReplaceGroup();

            // $default 1 replaces the passed defaultHeight with 0, so only minHeight 8 is used.
            androidx.compose.runtime.State keyboardHeight$delegate = rememberKeyboardHeight(0.0f, 8, $composer, 48, 1);
            $composer.startReplaceGroup(1920319163);
            // (dirty & 112) == 32 means sendTwoFactor was reported as changed, so the callback
            // wrapping it is rebuilt.
            boolean invalid$iv3 = ($dirty & 112) == 32;
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == empty) {
                it$iv3 = new EnumSelectCallback(12, sendTwoFactor);
                $composer.updateRememberedValue(it$iv3);
            }
            Function0 onBack = (Function0) it$iv3;
            $composer.endReplaceGroup();
            BackHandlerKt.BackHandler(false, onBack, $composer, 0, 1);

            $composer.startReplaceGroup(1920322223);
            boolean invalid$iv4 = ($dirty & 112) == 32;
            Object it$iv4 = $composer.rememberedValue();
            if (invalid$iv4 || it$iv4 == empty) {
                it$iv4 = new EnumSelectCallback(13, sendTwoFactor);
                $composer.updateRememberedValue(it$iv4);
            }
            Function0 onClose = (Function0) it$iv4;
            $composer.endReplaceGroup();
            PaymentMethodSections.TitledCard("", null, null, onClose, null, null, 0, false, L0.l.b(-352731536, new TwoFactorContent(messageRes, state, error, sendTwoFactor, keyboardHeight$delegate, 0), $composer), $composer, 100663302, 246);
        }
        // On recomposition the same three arguments are replayed.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeRenderer(state, sendTwoFactor, $changed, 5));
        }
    }

    /**
     * $default bit 1 resets defaultHeight to 0 and bit 2 resets minHeight to 0. Both are converted
     * to pixels before use.
     */
    public static final androidx.compose.runtime.State rememberKeyboardHeight(float defaultHeight, final float minHeight, androidx.compose.runtime.Composer $composer, final int $changed, final int $default) {
        float defaultHeight2;
        float minHeight2;
        $composer.startReplaceGroup(605296518);
        if (($default & 1) != 0) {
            defaultHeight2 = 0.0f;
        } else {
            defaultHeight2 = defaultHeight;
        }
        if (($default & 2) != 0) {
            minHeight2 = 0.0f;
        } else {
            minHeight2 = minHeight;
        }
        final View view = (View) $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
        int defaultPx = units.DensityCalls.roundToPx((androidx.compose.ui.unit.Density) $composer.consume(localDensity), defaultHeight2);
        int minPx = units.DensityCalls.roundToPx((androidx.compose.ui.unit.Density) $composer.consume(localDensity), minHeight2);
        $composer.startReplaceGroup(41542860);
        Object value$iv = $composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The height state is created once with the first defaultPx. Later changes reach it only
        // through the update callback.
        if (value$iv == empty) {
            value$iv = D0.d_2.H(defaultPx);
            $composer.updateRememberedValue(value$iv);
        }
        androidx.compose.runtime.MutableIntState animatedHeight = (androidx.compose.runtime.MutableIntState) value$iv;
        $composer.endReplaceGroup();
        androidx.compose.runtime.State keyboardHeight$delegate = e0.i_2.a(units.DensityCalls.toDp((androidx.compose.ui.unit.Density) $composer.consume(localDensity), animatedHeight.getIntValue()), e0.f_2.l(0, 7, null), "KeyboardHeightAnimation", $composer, 432, 8);

        androidx.compose.ui.unit.Dp defaultHeightKey = units.DensityCalls.dp(defaultHeight2);
        androidx.compose.ui.unit.Dp minHeightKey = units.DensityCalls.dp(minHeight2);

        $composer.startReplaceGroup(41577573);
        // The update callback is rebuilt whenever the view, minPx or defaultPx changes.
        boolean invalid$iv = $composer.changedInstance(view) | $composer.changed(minPx) | $composer.changed(defaultPx);
        Object value$iv2 = $composer.rememberedValue();
        if (invalid$iv || value$iv2 == empty) {
            value$iv2 = new ViewLayoutAction(view, minPx, defaultPx, animatedHeight);
            $composer.updateRememberedValue(value$iv2);
        }
        Function1 updateHeight = (Function1) value$iv2;
        $composer.endReplaceGroup();
        D0.d_2.c(view, defaultHeightKey, minHeightKey, updateHeight, $composer);
        $composer.endReplaceGroup();
        return keyboardHeight$delegate;
    }

    /**
     * Sets animatedHeight to the keyboard height when the keyboard is open, otherwise to
     * defaultHeight. Without insets the bottom inset counts as 0.
     */
    public static final void updateKeyboardHeight(View view, int minHeight, int defaultHeight, androidx.compose.runtime.MutableIntState animatedHeight) {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int height = view.getRootView().getHeight();
        int keyboardHeight = height - rect.bottom;
        androidx.core.view.WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets(view);
        androidx.core.graphics.Insets barInsets;
        int bottomInset;
        if (insets != null && (barInsets = insets.getInsets(7)) != null) {
            bottomInset = barInsets.bottom;
        } else {
            bottomInset = 0;
        }
        // The keyboard counts as open when it covers more than 15% of the root view.
        if (keyboardHeight > height * 0.15) {
            // Example: root 2000, visible bottom 1200 gives 800, which is over 300. With
            // bottomInset 100 and minHeight 24 the result is 724. The result is never below
            // minHeight.
            int adjusted = keyboardHeight - bottomInset + minHeight;
            defaultHeight = adjusted >= minHeight ? adjusted : minHeight;
        }
        animatedHeight.setIntValue(defaultHeight);
    }

    /**
     * Keyboard-open state starts false and is created once. Its listener is rebuilt only when the
     * view changes.
     */
    public static final androidx.compose.runtime.MutableState rememberKeyboardOpen(androidx.compose.runtime.Composer $composer) {
        $composer.startReplaceGroup(-1998822757);
        final View view = (View) $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        $composer.startReplaceGroup(-1077197165);
        Object value$iv = $composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (value$iv == empty) {
            value$iv = D0.d_2.I(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(value$iv);
        }
        androidx.compose.runtime.MutableState keyboardOpen$delegate = (androidx.compose.runtime.MutableState) value$iv;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1077184679);
        boolean invalid$iv = $composer.changedInstance(view);
        Object value$iv2 = $composer.rememberedValue();
        if (invalid$iv || value$iv2 == empty) {
            value$iv2 = new KeyboardWatchEffect(1, view, keyboardOpen$delegate);
            $composer.updateRememberedValue(value$iv2);
        }
        Function1 function1 = (Function1) value$iv2;
        $composer.endReplaceGroup();
        D0.d_2.e(view, function1, $composer);
        $composer.endReplaceGroup();
        return keyboardOpen$delegate;
    }

    public static final void updateKeyboardOpen(View view, androidx.compose.runtime.MutableState keyboardOpen$delegate) {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int i = view.getRootView().getHeight();
        // Same 15% rule in double arithmetic. Example: root 2000, bottom 1800 gives 200, which is
        // not over 300, so closed.
        keyboardOpen$delegate.setValue(((double) i) - ((double) rect.bottom) > ((double) i) * 0.15d);
    }
}
