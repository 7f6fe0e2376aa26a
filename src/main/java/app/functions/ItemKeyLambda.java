package app.functions;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A lazy list's item key by its index (kind 18: the Lightning groups' rows): the selector's key of that item. */
public final class ItemKeyLambda implements Function1<Integer, Object> {
    public final int kind;
    public final Function1 selector;
    public final List items;

    public ItemKeyLambda(int kind, Function1 selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        return selector.invoke(items.get(index));
    }
}
