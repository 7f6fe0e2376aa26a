/*
 * A singleton with no fields of its own, shared through its one static instance.
 */
package app.account;

public final class EmptyState extends LanguageSealed {
    public static final EmptyState instance = new EmptyState();
}
