/*
 * Two shared instances: primary is posted on back navigation, secondary on try again.
 */
package app.verification.video2;

public final class VerifyNavEvent extends VerifyNavEventBase {
    public static final VerifyNavEvent primary = new VerifyNavEvent();
    public static final VerifyNavEvent secondary = new VerifyNavEvent();
}
