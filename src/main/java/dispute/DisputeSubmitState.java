/*
 * One shared dispute action, compared by identity.
 */
package dispute;

public final class DisputeSubmitState implements DisputeState {
    public static final DisputeSubmitState INSTANCE = new DisputeSubmitState();
}
