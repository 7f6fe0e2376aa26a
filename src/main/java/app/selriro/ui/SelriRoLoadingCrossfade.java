/*
 * Composable body that runs a Crossfade keyed on the checked flag, with content built from the
 * loading flag and the completion callback. It skips its work when Compose reports no change and
 * skipping is allowed.
 */
package app.selriro.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.CrossfadeKt;

import androidx.compose.ui.Modifier;

import L0.l;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelriRoLoadingCrossfade implements Function2 {

    public final boolean checked;
    public final Function0 onCompleted;
    public final boolean loading;

    public SelriRoLoadingCrossfade(boolean checked, Function0 onCompleted, boolean loading) {
        this.checked = checked;
        this.onCompleted = onCompleted;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Low two bits equal to 2 mean nothing changed; the body is skipped only when the composer
        // also allows skipping.
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.ui.Modifier.Companion, 32);
            Boolean boolValue = this.checked;
            // The content gets the loading flag and the completion callback; checked only drives
            // which crossfade state is shown.
            GiftCardFormContent content = new GiftCardFormContent(this.loading, 0, this.onCompleted);
            // Crossfade animates between the content for the old and the new value of checked, and
            // the string is the animation's label.
            CrossfadeKt.Crossfade(boolValue, modifier, null, "SelriRoAddressInputLoadingCrossfade", (kotlin.jvm.functions.Function3) l.b(1692465279, content, composer), composer, 27696, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
