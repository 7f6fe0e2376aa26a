/*
 * A stateless ModuleFactory marker. With no equals override, instances compare by identity.
 */
package app.marketplace2;

public final class RetryAction implements ModuleFactory {
    public static final RetryAction INSTANCE = new RetryAction();
}
