/*
 * Holds one ChatStore, set at construction and exposed as a public final field.
 */
package app.solronix;

import app.store.ChatStore;

public final class ChatStateHolder {

    public final ChatStore store;

    public ChatStateHolder(ChatStore chatStore) {
        this.store = chatStore;
    }
}
