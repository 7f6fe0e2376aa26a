package app.callbacks3;

/**
 * Base of the video verification screen's events: retry, dismiss or finish.
 */
public abstract class VerificationEvent {
}
