/*
 * Shared singleton posted on countriesMutable for a PhoneLandLineException.
 */
package phone.number.setup;

public final class LandLinePhoneEvent extends PhoneErrorEvent {
    public static final LandLinePhoneEvent INSTANCE = new LandLinePhoneEvent();
}
