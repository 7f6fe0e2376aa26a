/*
 * Three distinct shared dispute actions with no equals override, so they are told apart only by
 * identity.
 */
package dispute;

public final class DisputeReasonSelection implements DisputeState {
    public static final DisputeReasonSelection reasonOne = new DisputeReasonSelection();
    public static final DisputeReasonSelection reasonTwo = new DisputeReasonSelection();
    public static final DisputeReasonSelection reasonThree = new DisputeReasonSelection();
}
