/*
 * One shared instance, posted to navEvents when video verification succeeds.
 */
package app.verification.video2;

public final class VerifySucceededEvent extends VerifyNavEventBase {
    public static final VerifySucceededEvent instance = new VerifySucceededEvent();
}
