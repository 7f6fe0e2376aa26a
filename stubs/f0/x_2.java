/*
 * Stand-in under the renamed name f0.x_2 (R8 outlines of foundation code: group and lazy-list
 * calls, the weight modifier, and the hashCode/toString steps of colour holders). Kotlin cannot
 * build LayoutWeightElement (internal to foundation-layout), and Java cannot call Color's
 * mangled members, so the callers use these.
 */
package f0;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class x_2 {
    private x_2() {
    }

    /** Ends the current replace group (a node when isNode), starts group key, and tells whether value changed. */
    public static boolean G(Composer composer, boolean isNode, int key, Object value) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }

    /** LazyListScope.stickyHeader(content). */
    public static void H(LazyListScope scope, Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit> content) {
        scope.stickyHeader(null, null, content);
    }

    /** LazyListScope.stickyHeader(content), for a compiled composable lambda (typed Object -> Object). */
    @SuppressWarnings("unchecked")
    public static void H(LazyListScope scope, ComposableLambda content) {
        scope.stickyHeader(null, null, (Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit>) (Object) content);
    }

    /** LazyListScope.item(content). */
    public static void t(LazyListScope scope, Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit> content) {
        scope.item(null, null, content);
    }

    /** LazyListScope.item(content), for a compiled composable lambda (typed Object -> Object). */
    @SuppressWarnings("unchecked")
    public static void t(LazyListScope scope, ComposableLambda content) {
        scope.item(null, null, (Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit>) (Object) content);
    }

    /** Modifier.weight(weight), filling the space (RowScope/ColumnScope weight). */
    public static Modifier L(Modifier modifier, float weight) {
        return modifier.then(new LayoutWeightElement(weight, true));
    }

    /** Modifier.weight(weight), filling the space (RowScope/ColumnScope weight). */
    public static Modifier M(Modifier modifier, float weight) {
        return modifier.then(new LayoutWeightElement(weight, true));
    }

    /** One hashCode step: (hash + hashCode of the packed colour) * factor. */
    public static int v(int hash, int factor, long color) {
        return (hash + Long.hashCode(color)) * factor;
    }

    /** One toString step: the packed colour, then the next field's label. */
    public static void F(long color, String nextLabel, StringBuilder builder) {
        builder.append("Color(0x").append(Long.toHexString(color)).append(')');
        builder.append(nextLabel);
    }
}
