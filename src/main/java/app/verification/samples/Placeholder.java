/*
 * Empty final class with no members; it declares only the type.
 */
package app.verification.samples;

public final class Placeholder {
}
