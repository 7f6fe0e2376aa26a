package holder;

/**
 * One mutable value slot, with the kind its creator gave it; the Boolean only tells this
 * constructor apart. ConversationRateRepository keeps its JSON parser here (kind 5).
 */
public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
