package app.features.events;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int $r8$classId;
    public final androidx.compose.foundation.lazy.LazyListState $tmp0;

    public ValueProvider(androidx.compose.foundation.lazy.LazyListState obj, int i) {
        this.$r8$classId = i;
        this.$tmp0 = obj;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 2 all return the list's layout info; every other value reads the first
        // visible item's index.
        switch (this.$r8$classId) {
            case 0:
                return this.$tmp0.getLayoutInfo();
            case 1:
                return this.$tmp0.getLayoutInfo();
            case 2:
                return this.$tmp0.getLayoutInfo();
            default:
                return this.$tmp0.getFirstVisibleItemIndex();
        }
    }
}
