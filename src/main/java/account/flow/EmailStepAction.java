/*
 * A singleton ActionStep that HostSupplier id 1 sends when the card's close callback fires.
 */
package account.flow;

public final class EmailStepAction implements ActionStep {
    public static final EmailStepAction INSTANCE = new EmailStepAction();
}
