/*
 * A singleton ScreenStep that HostSupplier's default branch sends when the dialog is dismissed.
 */
package account.flow;

public final class EmailContinueAction implements ScreenStep {
    public static final EmailContinueAction INSTANCE = new EmailContinueAction();
}
