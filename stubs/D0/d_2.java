/*
 * Stand-in under the renamed name D0.d_2 (an R8-merged facade of Compose runtime functions).
 * Kotlin code that takes a Composer by hand cannot call @Composable functions, and Updater.set
 * has a mangled JVM name, so the callers reach the real Compose runtime through these members.
 */
package D0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class d_2 {
    private d_2() {
    }

    /** updateChangedFlags(flags): Kotlin cannot see it (internal to the runtime). */
    public static int S(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: stores value in the node through block when inserting or when it changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void N(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** mutableStateOf(value, policy). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState I(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** derivedStateOf(calculation). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State D(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** mutableFloatStateOf(value). */
    public static MutableFloatState G(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** mutableIntStateOf(value). */
    public static MutableIntState H(int value) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** snapshotFlow(block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow O(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** CompositionLocalProvider(values, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** rememberUpdatedState(value). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State L(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** DisposableEffect(key1, key2, key3, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(*keys, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void j(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** The scope of rememberCoroutineScope(context). */
    public static CoroutineScope z(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }
}
