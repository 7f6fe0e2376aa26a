/*
 * Stand-in under the renamed name k0.o_2 (foundation-layout's Box facade). Kotlin code that takes
 * the Composer by hand cannot call the @Composable Box, nor see maybeCachedBoxMeasurePolicy
 * (internal to foundation-layout), so it reaches them here.
 */
package k0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class o_2 {
    private o_2() {
    }

    /** Box(modifier): an empty box. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
