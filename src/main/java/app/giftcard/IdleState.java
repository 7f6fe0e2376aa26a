/*
 * Single shared FormState that ClearStateCoroutine writes to reset userNameState.
 */
package app.giftcard;

public final class IdleState extends FormState {
    public static final IdleState INSTANCE = new IdleState();
}
