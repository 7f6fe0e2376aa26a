/*
 * Marker sub-interface of AuthState; AccountStatus and FormError implement it.
 */
package app.login2;

public interface AccountState extends AuthState {
}
