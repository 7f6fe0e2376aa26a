/*
 * A stateless ModuleFactory marker shared through INSTANCE. It declares no fields or methods.
 */
package app.marketplace2;

public final class OpenWalletAction implements ModuleFactory {
    public static final OpenWalletAction INSTANCE = new OpenWalletAction();
}
