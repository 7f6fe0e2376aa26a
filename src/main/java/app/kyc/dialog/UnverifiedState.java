/*
 * Two distinct unverified-state instances with no equals, so only identity tells first from
 * second.
 */
package app.kyc.dialog;

public final class UnverifiedState extends VerificationState {

    public static final UnverifiedState first = new UnverifiedState();

    public static final UnverifiedState second = new UnverifiedState();

}
