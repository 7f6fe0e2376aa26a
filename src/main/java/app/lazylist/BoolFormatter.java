package app.lazylist;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The compiled lazy-list builders' shared calls: one item, or count items, with no key and no
 * content type (LazyListScope.item and items with their defaults).
 */
public final class BoolFormatter {
    private BoolFormatter() {
    }

    public static void addContent(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }

    public static void addItems(LazyListScope scope, int count, Function4 content) {
        scope.items(count, null, null, content);
    }
}
