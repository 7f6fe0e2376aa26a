package app.ui4;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.convert.ui.CountdownTimerCoroutine;
import app.convert.ui.ScreenContentInvoker;
import app.data.Helpers;
import app.ui.components2.ComposeWidgets;
import com.velravik.features.convert.convert.Rate;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ConvertComposables {
    public static final void showConvertMessage(final boolean enabled, final Rate currentRate, final boolean isExpired, final boolean isLoading, final Function0 onClick, final androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(2144827906);
        int $dirty = $changed;

        if (($changed & 6) == 0) {
            $dirty |= ($composer.changed(enabled)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.changed(currentRate)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer.changed(isExpired)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer.changed(isLoading)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= ($composer.changedInstance(onClick)) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= ($composer.changed(modifier)) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536: all six parameters report "same". Adding bit 0 gives
        // 74899. Only then may the body be skipped.
        if ((74899 & $dirty) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            $composer.startReplaceGroup(2088360757);
            Object value$iv = $composer.rememberedValue();
            Object empty$iv = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (value$iv == empty$iv) {
                // Countdown text starts empty and is created once per composition slot.
                value$iv = D0.d_2.I("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(value$iv);
            }
            androidx.compose.runtime.MutableState cdtText$delegate = (androidx.compose.runtime.MutableState) value$iv;
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(2088362981);
            // The countdown effect and its coroutine are rebuilt, and relaunched, when currentRate
            // is reported changed.
            boolean invalid$iv = ($dirty & 112) == 32;
            Object it$iv = $composer.rememberedValue();

            if (invalid$iv || it$iv == empty$iv) {
                it$iv = new CountdownTimerCoroutine(currentRate, cdtText$delegate, null);
                $composer.updateRememberedValue(it$iv);
            }
            Function2 countdown = (Function2) it$iv;
            $composer.endReplaceGroup();
            D0.d_2.g($composer, currentRate, countdown);

            $composer.startReplaceGroup(2088376091);
            // The label is recomputed when context, the countdown text, or isLoading ((dirty &
            // 7168) == 2048) changes.
            boolean invalid$iv2 = $composer.changed(context) | $composer.changed((String) cdtText$delegate.getValue()) | (($dirty & 7168) == 2048);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty$iv) {
                String labelText = "";
                if (isLoading) {
                    labelText = context.getString(2132017694);
                } else {
                    String convertText = Helpers.appendStringChar(new StringBuilder().append(context.getString(2132017684)).append(" ("), (String) cdtText$delegate.getValue(), ')');
                    labelText = convertText;
                }
                it$iv2 = labelText;
                $composer.updateRememberedValue(it$iv2);
            }
            String labelText2 = (String) it$iv2;
            $composer.endReplaceGroup();
            // Flags are moved into the callee's slots. onClick and modifier go from bits 13-18 to
            // 4-9 (>>9, &1008). enabled goes from bits 1-3 to 13-15. isExpired goes from bits 7-9
            // to 16-18.
            ComposeWidgets.renderLabel(labelText2, onClick, modifier, null, enabled, isExpired, null, 0.0f, 0.0f, null, null, null, null, null, $composer, (($dirty >> 9) & 1008) | (($dirty << 12) & 57344) | (($dirty << 9) & 458752), 0, 16328);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentInvoker(enabled, currentRate, isExpired, isLoading, onClick, modifier, $changed));
        }
    }
}
