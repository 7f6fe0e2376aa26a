/*
 * Marker root of the phone signup event types; it declares nothing.
 */
package app.phone.signup;

import mvi.MviEvent;

public interface PhoneEvent extends MviEvent {
}
