/*
 * Marker sub-interface of AuthState; Credentials and EmptyState implement it.
 */
package app.login2;

public interface CredentialsState extends AuthState {
}
