/*
 * Shared singleton posted on countriesMutable for a PhoneIncorrectException.
 */
package phone.number.setup;

public final class IncorrectPhoneEvent extends PhoneErrorEvent {
    public static final IncorrectPhoneEvent INSTANCE = new IncorrectPhoneEvent();
}
