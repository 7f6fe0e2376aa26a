/*
 * Function0 reporting on the captured list by kind: kind 0 gives its size capped at 5, kind 1
 * whether it is non-empty, and any other kind its plain size.
 */
package app.ui.components;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSizeLambda implements Function0 {
    public final int kind;
    public final List items;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For example, 8 items give 5 and 3 items give 3.
                return Integer.valueOf(Math.min(this.items.size(), 5));
            case 1:
                return Boolean.valueOf(!((Collection) this.items).isEmpty());
            case 2:
                return Integer.valueOf(this.items.size());
            default:
                return Integer.valueOf(this.items.size());
        }
    }

    public ListSizeLambda(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }
}
