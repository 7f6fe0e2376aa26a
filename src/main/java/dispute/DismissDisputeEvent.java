/*
 * One shared dispute event, compared by identity.
 */
package dispute;

public final class DismissDisputeEvent implements DisputeEvent {
    public static final DismissDisputeEvent INSTANCE = new DismissDisputeEvent();
}
