package motion;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's per-index lambda built from a per-item one: kind 9 hands the item at the index to
 * selector (as LazyListScope.items(list, contentType = ...) does); the transactions list builds it with kind 18 for its keys.
 */
public final class ItemKeyLambda implements Function1<Object, Object> {
    public final int kind;
    public final Function1 selector;
    public final List items;

    public ItemKeyLambda(int kind, Function1 selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(items.get(((Number) index).intValue()));
    }
}
