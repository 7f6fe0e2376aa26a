/*
 * A stateless singleton CreateAccountAction. Compare it by identity, because equals is not
 * overridden.
 */
package account.flow;

public final class SkipAction implements CreateAccountAction {
    public static final SkipAction INSTANCE = new SkipAction();
}
