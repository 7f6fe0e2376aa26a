/*
 * One shared instance of a field-less state under SubmitStateBase.
 */
package app.resetpassword2;

public final class SubmitState extends SubmitStateBase {

    public static final SubmitState instance = new SubmitState();
}
