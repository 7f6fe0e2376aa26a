/*
 * A stateless singleton ActionStep, so it also counts as a ScreenStep.
 */
package account.flow;

public final class VerificationStepAction implements ActionStep {
    public static final VerificationStepAction INSTANCE = new VerificationStepAction();
}
