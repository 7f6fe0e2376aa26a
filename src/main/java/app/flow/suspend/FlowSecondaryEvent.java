package app.flow.suspend;

/** A flow screen's second button press; one shared instance. */
public final class FlowSecondaryEvent implements FlowEvent {
    public static final FlowSecondaryEvent INSTANCE = new FlowSecondaryEvent();
}
