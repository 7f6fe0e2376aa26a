/*
 * Provides one of two launchers from the same activity-holder dependency; the choice depends on
 * which constructor built the factory. The one-argument constructor sets id 0, and get then
 * returns a KycFragmentLauncher. The two-argument constructor sets id 1, and get then returns an
 * ActivityLauncher.
 */
package app.flow.builders;

import activity.ActivityHolder;
import app.injection.SwitchingProviderThree;
import app.launcher.ActivityLauncher;
import logging.AppLogger;
import dagger.internal.Provider;

public final class KycDependencyFactory implements Provider {
    public final int id;
    public final SwitchingProviderThree dependency;

    public KycDependencyFactory(SwitchingProviderThree dependency) {
        this.id = 0;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // Each get asks the dependency for the holder again and builds a new launcher. Any id
        // other than 0 falls to the ActivityLauncher branch.
        switch (this.id) {
            case 0: {
                ActivityHolder activityHolder = (ActivityHolder) this.dependency.get();
                return new KycFragmentLauncher(activityHolder);
            }
            default: {
                ActivityHolder activityHolder = (ActivityHolder) this.dependency.get();
                return new ActivityLauncher(activityHolder);
            }
        }
    }

    /**
     * The logger is not stored; it only serves to select id 1.
     */
    public KycDependencyFactory(AppLogger logger, SwitchingProviderThree dependency) {
        this.id = 1;
        this.dependency = dependency;
    }
}
