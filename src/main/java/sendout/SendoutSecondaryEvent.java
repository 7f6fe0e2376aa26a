package sendout;

/** A sendout screen's button press; one shared instance. */
public final class SendoutSecondaryEvent {
    public static final SendoutSecondaryEvent INSTANCE = new SendoutSecondaryEvent();
}
