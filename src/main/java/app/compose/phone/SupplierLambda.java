/*
 * Reads a pager's current page as a source for snapshotFlow. Every kind returns the same boxed
 * getCurrentPage value, and FlowCollectorCoroutine creates this with kind 0.
 */
package app.compose.phone;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class SupplierLambda implements Function0 {
    public final int kind;
    public final PagerState source;

    public SupplierLambda(PagerState source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Reading currentPage inside this call is what lets snapshotFlow observe page
                // changes.
                return source.getCurrentPage();
            case 1:
                return source.getCurrentPage();
            default:
                return source.getCurrentPage();
        }
    }
}
