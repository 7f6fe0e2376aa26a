/*
 * A stateless singleton ActionStep, so it also counts as a ScreenStep.
 */
package account.flow;

public final class PasswordStepAction implements ActionStep {
    public static final PasswordStepAction INSTANCE = new PasswordStepAction();
}
