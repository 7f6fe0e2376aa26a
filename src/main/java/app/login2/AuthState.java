package app.login2;

import mvi.MviMarker;

/**
 * Root type for login states: CredentialsState, AccountState and IdleState.
 */
public interface AuthState extends MviMarker {
}
