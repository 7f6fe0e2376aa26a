/*
 * A singleton ScreenStep that HostSupplier id 2 sends when the close dialog is confirmed.
 */
package account.flow;

public final class PhoneContinueAction implements ScreenStep {
    public static final PhoneContinueAction INSTANCE = new PhoneContinueAction();
}
