/*
 * Empty supertype of IdleState and UserNameState, the values written to userNameState.
 */
package app.giftcard;

public abstract class FormState {
}
