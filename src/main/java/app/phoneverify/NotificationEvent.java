/*
 * Two fixed PhoneVerifyAction values; the verification screen resets its code state to Idle.
 */
package app.phoneverify;

public final class NotificationEvent extends PhoneVerifyAction {
    public static final NotificationEvent Idle = new NotificationEvent();
    public static final NotificationEvent Loading = new NotificationEvent();
}
