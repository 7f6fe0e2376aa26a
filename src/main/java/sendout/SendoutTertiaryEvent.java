package sendout;

/** A sendout screen's button press; one shared instance. */
public final class SendoutTertiaryEvent {
    public static final SendoutTertiaryEvent INSTANCE = new SendoutTertiaryEvent();
}
