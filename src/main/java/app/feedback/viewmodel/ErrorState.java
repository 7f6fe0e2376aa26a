/*
 * Two shared error markers, told apart only by identity, that are posted to errorLiveData.
 */
package app.feedback.viewmodel;

public final class ErrorState extends ReceiveAddressEvent {
    public static final ErrorState genericError = new ErrorState();
    public static final ErrorState networkError = new ErrorState();
}
