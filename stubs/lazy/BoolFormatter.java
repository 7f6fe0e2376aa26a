/*
 * Stand-in under the renamed name lazy.BoolFormatter (an R8-merged helper class of compose's lazy
 * lists and runtime): the members that the wallet list's compiled lambdas call, handing on to the
 * real LazyListScope and Composer, as f0.x_2 does for the same helpers under its own name.
 */
package lazy;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BoolFormatter {
    private BoolFormatter() {
    }

    /** LazyListScope.item(content); the content comes as a compiled (LazyItemScope, Composer, Int) lambda. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addItem(LazyListScope scope, Function3 content) {
        f0.x_2.t(scope, (Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit>) content);
    }

    /** Ends the current replace group (a node when isNode), starts group key, and tells whether value changed. */
    public static boolean groupChanged(Composer composer, boolean isNode, int key, Object value) {
        return f0.x_2.G(composer, isNode, key, value);
    }
}
