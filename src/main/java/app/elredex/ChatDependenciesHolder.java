/*
 * Wraps one ChatDependencies in a final field so it can be passed around as one object.
 */
package app.elredex;

public final class ChatDependenciesHolder {

    public final ChatDependencies dependencies;

    public ChatDependenciesHolder(ChatDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
