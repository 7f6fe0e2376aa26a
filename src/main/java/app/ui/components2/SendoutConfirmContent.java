/*
 * Converts a sendout confirmation response entity into the feature's view data, and draws the
 * limit selector row in Compose. toViewData copies success as it is and maps the optional limits
 * and next-level objects, giving null wherever the entity has none. SendoutLimitsList sizes and
 * decorates the caller's modifier. It then hosts a content lambda from Tc.a0_2 that receives the
 * limits, selectedLevel and onLimitSelected.
 */
package app.ui.components2;

import com.velravik.data.features.sendout.entites.SendoutConfirmDataResponseEntity;
import com.velravik.data.features.sendout.entites.SendoutConfirmLimitsEntity;
import com.velravik.data.features.sendout.entites.SendoutConfirmLimitsLeftEntity;
import com.velravik.data.features.sendout.entites.SendoutConfirmLimitsMaxEntity;
import com.velravik.data.features.sendout.entites.SendoutConfirmNextLevelEntity;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmLimits;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmLimitsLeft;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmLimitsMax;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmNextLevel;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationViewData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class SendoutConfirmContent {

    /**
     * Example: an entity with success true, null limits and next level 3 yields view data with
     * success true, null limits and a SendoutConfirmNextLevel that holds 3.
     */
    public static final SendoutConfirmationViewData toViewData(SendoutConfirmDataResponseEntity sendoutConfirmDataResponseEntity) {
        SendoutConfirmLimitsEntity limits;
        SendoutConfirmLimitsLeftEntity left;
        SendoutConfirmLimitsMaxEntity max;
        SendoutConfirmNextLevelEntity next;
        // When limits is present, both left and max are read. Their fields are copied by
        // position: fiat amount, crypto amount and, for left, the percent.
        return new SendoutConfirmationViewData(sendoutConfirmDataResponseEntity.getSuccess(),
                (limits = sendoutConfirmDataResponseEntity.getLimits()) != null
                ? new SendoutConfirmLimits(new SendoutConfirmLimitsLeft((left = limits.getLeft()).getFiatAmount(), left.getCryptoAmount(), left.getPercent()),
                new SendoutConfirmLimitsMax((max = limits.getMax()).getFiatAmount(), max.getCryptoAmount())) : null,
                (next = sendoutConfirmDataResponseEntity.getNext()) != null ? new SendoutConfirmNextLevel(next.getLevel()) : null);
    }

    /**
     * Slots in changed are modifier at bits 1–3, selectedLevel at 4–6, limits at 7–9 and
     * onLimitSelected at 10–12. selectedLevel is checked with changed, while limits and the
     * callback are checked with changedInstance.
     */
    public static final void SendoutLimitsList(androidx.compose.ui.Modifier modifier, int selectedLevel, List limits, Function1 onLimitSelected, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(124992317);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedLevel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(limits) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLimitSelected) ? 2048 : 1024;
        }
        // 1170 = 2 | 16 | 128 | 1024. The body is drawn unless every slot holds its low value and
        // composer.getSkipping() is true.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            // The caller's modifier gets c_2.e with 48 first. Then come the clip with
            // r0.f_2.b(40), foundation.a_2.a with surface.secondary, and layout.a_2.m with 6, in
            // that order.
            androidx.compose.ui.Modifier heightModifier = androidx.compose.foundation.layout.c_2.e(modifier, 48);
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.a(androidx.compose.ui.draw.ClipKt.clip(heightModifier,
                    r0.f_2.b(40)), ((colors2.ColorScheme) composer.consume(colors2.ThemeDefaults.defaultShapes)).surface.secondary, W0.O_2.a), 6);
            // The content is a lambda made by L0.l.b under key -612664281. It is built from the
            // current limits, selectedLevel and onLimitSelected each time this branch runs.
            k0.c_2.a(boxModifier, null, false,
                    L0.l.b(-612664281, new Tc.a0_2(limits, selectedLevel, onLimitSelected), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Ig.g_2(modifier, selectedLevel, limits, onLimitSelected, changed));
        }
    }
}
