package sendout;

/** A sendout screen's button press; one shared instance. */
public final class SendoutQuaternaryEvent {
    public static final SendoutQuaternaryEvent INSTANCE = new SendoutQuaternaryEvent();
}
