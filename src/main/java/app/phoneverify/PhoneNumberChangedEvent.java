/*
 * Two fixed error values that handleError posts to errorState, one for network failures and one
 * for API failures.
 */
package app.phoneverify;

public final class PhoneNumberChangedEvent extends ActiveTradesViewModel {
    public static final PhoneNumberChangedEvent ApiError = new PhoneNumberChangedEvent();
    public static final PhoneNumberChangedEvent NetworkError = new PhoneNumberChangedEvent();
}
