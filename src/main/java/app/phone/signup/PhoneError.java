package app.phone.signup;

import mvi.MviEffect;

/**
 * The phone input screen's error effects: a message to show, retry or cancel.
 */
public interface PhoneError extends MviEffect {
}
