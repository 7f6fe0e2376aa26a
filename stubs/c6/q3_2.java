/*
 * Stand-in under the renamed name c6.q3_2 (compose-ui's string-resource facade): Kotlin code that
 * takes the Composer by hand cannot call the @Composable stringResource.
 */
package c6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class q3_2 {
    private q3_2() {
    }

    /** stringResource(id). */
    public static String b(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String c(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
