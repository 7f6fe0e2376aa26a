/*
 * Shared singleton posted on countriesMutable for a PhoneVoipException.
 */
package phone.number.setup;

public final class VoipPhoneEvent extends PhoneErrorEvent {
    public static final VoipPhoneEvent INSTANCE = new VoipPhoneEvent();
}
