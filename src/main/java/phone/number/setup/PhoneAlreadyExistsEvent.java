/*
 * Shared singleton posted on countriesMutable for a PhoneAlreadyExistsException.
 */
package phone.number.setup;

public final class PhoneAlreadyExistsEvent extends PhoneErrorEvent {
    public static final PhoneAlreadyExistsEvent INSTANCE = new PhoneAlreadyExistsEvent();
}
