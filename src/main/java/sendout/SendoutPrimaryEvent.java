package sendout;

/** A sendout screen's button press; one shared instance. */
public final class SendoutPrimaryEvent {
    public static final SendoutPrimaryEvent INSTANCE = new SendoutPrimaryEvent();
}
