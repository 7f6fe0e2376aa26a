/*
 * Single CredentialsState instance with no data.
 */
package app.login2;

public final class EmptyState implements CredentialsState {

    public static final EmptyState INSTANCE = new EmptyState();

}
