/*
 * A stateless singleton CreateAccountAction. Compare it by identity, because equals is not
 * overridden.
 */
package account.flow;

public final class NextAction implements CreateAccountAction {
    public static final NextAction INSTANCE = new NextAction();
}
