/*
 * A stateless singleton CreateAccountAction. Compare it by identity, because equals is not
 * overridden.
 */
package account.flow;

public final class SubmitAction implements CreateAccountAction {
    public static final SubmitAction INSTANCE = new SubmitAction();
}
