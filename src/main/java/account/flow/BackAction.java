/*
 * A stateless singleton CreateAccountAction that callers reuse through INSTANCE.
 */
package account.flow;

public final class BackAction implements CreateAccountAction {
    public static final BackAction INSTANCE = new BackAction();
}
