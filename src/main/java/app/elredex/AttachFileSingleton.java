/*
 * Stateless trade entry with a single shared INSTANCE, compared by identity.
 */
package app.elredex;

public final class AttachFileSingleton implements TradeEntryProvider {

    public static final AttachFileSingleton INSTANCE = new AttachFileSingleton();

}
