/*
 * Three shared, stateless FlowState instances, told apart only by reference identity.
 */
package app.flow2;

public final class FlowState implements FlowStateType {
    public static final FlowState first = new FlowState();
    public static final FlowState second = new FlowState();
    public static final FlowState third = new FlowState();
}
