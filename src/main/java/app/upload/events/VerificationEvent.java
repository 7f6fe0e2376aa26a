/*
 * Abstract base, with no members, for verification events such as CloseEvent.
 */
package app.upload.events;

public abstract class VerificationEvent {
}
