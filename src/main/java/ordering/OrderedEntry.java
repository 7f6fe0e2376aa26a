package ordering;

/** An entry sorted by its position in an ordered list. */
public final class OrderedEntry {
    public final int order;

    public OrderedEntry(int order) {
        this.order = order;
    }
}
