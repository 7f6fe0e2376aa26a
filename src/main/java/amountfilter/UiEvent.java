package amountfilter;

/**
 * The four constants differ only by identity, since equals is not overridden.
 */
public final class UiEvent implements UiEventMarker {

    public static final UiEvent FIRST = new UiEvent();
    public static final UiEvent SECOND = new UiEvent();
    public static final UiEvent THIRD = new UiEvent();
    public static final UiEvent FOURTH = new UiEvent();
}
