package app.lists;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A lazy list's content type by item index (kind 2: the Lightning groups' rows): one type for all, null. */
public final class ContentTypeLambda implements Function1<Integer, Object> {
    public final int kind;
    public final List items;

    public ContentTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        items.get(index);
        return null;
    }
}
