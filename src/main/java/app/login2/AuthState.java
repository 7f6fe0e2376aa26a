/*
 * Root marker for sign-in effects, extending MviEffect; AccountState, CredentialsState and
 * IdleState build on it.
 */
package app.login2;

import mvi.MviEffect;

public interface AuthState extends MviEffect {
}
