/*
 * A stateless singleton ActionStep, so it also counts as a ScreenStep.
 */
package account.flow;

public final class PhoneStepAction implements ActionStep {
    public static final PhoneStepAction INSTANCE = new PhoneStepAction();
}
