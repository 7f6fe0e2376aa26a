/*
 * Declares an empty final class with no members.
 */
package app.marketplace;

public final class UnusedHolder {
}
