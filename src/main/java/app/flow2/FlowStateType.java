package app.flow2;

/** The type of the FlowState constants. */
public interface FlowStateType {
}
