package twofactor;

import events.EventDependency;

/**
 * Holds one EventDependency, fixed at construction.
 */
public final class SetupDependencies {
    public final EventDependency dependency;
    /** The same providers, under the name the code screen reads them by. */
    public final EventDependency providers;

    public SetupDependencies(EventDependency dependency) {
        this.dependency = dependency;
        this.providers = dependency;
    }
}
