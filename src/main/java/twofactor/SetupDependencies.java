package twofactor;

import events.EventDependency;

/**
 * Holds one EventDependency, fixed at construction.
 */
public final class SetupDependencies {
    public final EventDependency dependency;

    public SetupDependencies(EventDependency dependency) {
        this.dependency = dependency;
    }
}
