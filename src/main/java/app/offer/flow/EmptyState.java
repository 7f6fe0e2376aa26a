/*
 * Shared DefaultsCompanion subclass instance exposed through the static INSTANCE field.
 */
package app.offer.flow;

public final class EmptyState extends DefaultsCompanion {
    public static final EmptyState INSTANCE = new EmptyState();
}
