/*
 * Acts as a composed modifier factory taking (Modifier, Composer, Int) and returning a Modifier
 * that records a keyed layout target. On each global positioning, RegisterLayoutLambda stores a
 * SpotlightTarget under key in the SnapshotStateMap read from ResultListComposables.DefaultLocal.
 * Before that, a SwitchCallback for the same map and key is remembered and passed with the key to
 * D0.d_2.e. Both callbacks are cached in composer slots and rebuilt only when their inputs change.
 */
package app.ui.feedback;

import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import app.features.crypto.SwitchCallback;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.jvm.functions.Function1;

public final class ModifierFactoryLambda implements Function3 {
    public final String key;
    public final float width;
    public final float height;
    public final Shape state;

    public ModifierFactoryLambda(String str, float f, float f2, Shape dpValue) {
        this.key = str;
        this.width = f;
        this.height = f2;
        this.state = dpValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // This outer group wraps everything, and its endReplaceGroup just before the return keeps
        // the group calls balanced.
        composer.startReplaceableGroup(1892322013);
        SnapshotStateMap viewModelHolder = (SnapshotStateMap) composer.consume(ResultListComposables.DefaultLocal);
        // Each nested group is closed before the next opens, so the remembered values keep stable
        // slot positions.
        composer.startReplaceableGroup(1271785568);
        boolean changed = composer.changed(viewModelHolder) | composer.changed(this.key);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The callback is rebuilt when the map or key changed, or on first composition when the
        // slot still holds the Empty marker.
        if (changed || rememberedValue == empty) {
            rememberedValue = new SwitchCallback(19, viewModelHolder, this.key);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.endReplaceGroup();
        // The key and the cached callback are passed to D0.d_2.e on every composition.
        D0.d_2.e(this.key, function1, composer);
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        composer.startReplaceableGroup(1271789514);
        // A change in map, key, width, height or shape rebuilds the positioning callback. The
        // non-short-circuit | makes every changed() call run, so each one reads its own slot in
        // order.
        boolean changed2 = composer.changed(viewModelHolder) | composer.changed(this.key) | composer.changed(this.width) | composer.changed(this.height) | composer.changed(this.state);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new RegisterLayoutLambda(viewModelHolder, this.key, this.width, this.height, this.state);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 function12 = (Function1) rememberedValue2;
        composer.endReplaceGroup();
        // onGloballyPositioned is appended to the incoming modifier, so each positioning pass
        // hands the layout coordinates to the cached RegisterLayoutLambda.
        Modifier then = modifier.then(OnGloballyPositionedModifierKt.onGloballyPositioned(companion, function12));
        composer.endReplaceGroup();
        return then;
    }
}
