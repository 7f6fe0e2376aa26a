/*
 * Marker for the phone signup MVI actions; it declares nothing.
 */
package app.phone.signup;

import mvi.MviAction;

public interface PhoneSection extends MviAction {
}
