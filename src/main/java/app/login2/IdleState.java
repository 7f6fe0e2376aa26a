/*
 * Single AuthState instance with no payload.
 */
package app.login2;

public final class IdleState implements AuthState {

    public static final IdleState INSTANCE = new IdleState();

}
