/*
 * Abstract base type with no members of its own.
 */
package app.auth.nav;

public abstract class VerifyEmailEvent {
}
