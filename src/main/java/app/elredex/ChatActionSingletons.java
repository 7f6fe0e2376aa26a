/*
 * Two ChatAction instances without members, FIRST and SECOND, told apart only by identity.
 */
package app.elredex;

public final class ChatActionSingletons implements ChatAction {

    public static final ChatActionSingletons FIRST = new ChatActionSingletons();
    public static final ChatActionSingletons SECOND = new ChatActionSingletons();

}
