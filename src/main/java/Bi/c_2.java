package Bi;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

/**
 * A snapshot-flow block that several screens share; kind picks what it reads. Kind 2 reads the
 * pager's current page.
 */
public final class c_2 implements Function0 {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                return ((PagerState) target).getCurrentPage();
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
