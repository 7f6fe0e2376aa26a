/*
 * Two shared instances that VideoVerifyErrorHandler posts to errorEvents, one for network failures
 * and one for all other failures.
 */
package app.verification.video2;

public final class VerifyErrorState extends VerifyErrorStateBase {
    public static final VerifyErrorState unknownError = new VerifyErrorState();
    public static final VerifyErrorState networkError = new VerifyErrorState();
}
