/*
 * Marker for the phone events that are actions; it declares nothing.
 */
package app.phone.signup;

public interface PhoneAction extends PhoneEvent {
}
