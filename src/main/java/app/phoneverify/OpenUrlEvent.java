/*
 * Four fixed EmailUpdateEvent values for verification results; PhoneNumberVerifyViewModel posts
 * Failed and Retry to verifyEvent.
 */
package app.phoneverify;

public final class OpenUrlEvent extends EmailUpdateEvent {
    public static final OpenUrlEvent Failed = new OpenUrlEvent();
    public static final OpenUrlEvent Retry = new OpenUrlEvent();
    public static final OpenUrlEvent Success = new OpenUrlEvent();
    public static final OpenUrlEvent WrongCode = new OpenUrlEvent();
}
