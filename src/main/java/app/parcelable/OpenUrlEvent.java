package app.parcelable;

/**
 * The send confirmation screen's error event for a send that could not reach the server.
 */
public final class OpenUrlEvent extends EmailUpdateEvent {
    public static final OpenUrlEvent INSTANCE = new OpenUrlEvent();
}
