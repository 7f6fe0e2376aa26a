/*
 * A stateless singleton CreateAccountAction. Compare it by identity, because equals is not
 * overridden.
 */
package account.flow;

public final class RetryAction implements CreateAccountAction {
    public static final RetryAction INSTANCE = new RetryAction();
}
