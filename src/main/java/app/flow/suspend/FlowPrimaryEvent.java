package app.flow.suspend;

/** A flow screen's first button press; one shared instance. */
public final class FlowPrimaryEvent implements FlowEvent {
    public static final FlowPrimaryEvent INSTANCE = new FlowPrimaryEvent();
}
