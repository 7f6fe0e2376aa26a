package app.flow.suspend;

/** A flow screen's third button press; one shared instance. */
public final class FlowTertiaryEvent implements FlowEvent {
    public static final FlowTertiaryEvent INSTANCE = new FlowTertiaryEvent();
}
