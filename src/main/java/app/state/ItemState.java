package app.state;

/** An item's state that can say whether another one stands for the same item. */
public interface ItemState {
    boolean isSameAs(ItemState other);
}
