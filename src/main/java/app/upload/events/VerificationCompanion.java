/*
 * Empty class with no members; VerificationEvents holds one shared instance of it as Companion.
 */
package app.upload.events;

public final class VerificationCompanion {
}
