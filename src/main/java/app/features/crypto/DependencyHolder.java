/*
 * Wraps one ViewModelDependencies so ViewModelFactory can read it on each create call.
 */
package app.features.crypto;

public final class DependencyHolder {
    public final ViewModelDependencies dependencies;

    public DependencyHolder(ViewModelDependencies dependencies) {
        this.dependencies = dependencies;
    }

}
