/*
 * Stand-in under the name PagerStates (Compose foundation's pager-state facade as compiled Java
 * calls it): hands on to rememberPagerState.
 */
package app.layout;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class PagerStates {
    private PagerStates() {
    }

    /** rememberPagerState(initialPage = 0, pageCount = pageCount), starting on the first page. */
    public static PagerState remember(Function0 pageCount, Composer composer) {
        return PagerStateKt.rememberPagerState(0, 0f, pageCount, composer, 0, 3);
    }
}
