/*
 * Fixed route to the PIN unlock screen whose deep link always carries unlockOnResume=false.
 */
package app.navigation.destinations;

import routing.AppRoute;

public final class PinUnlockRoute extends AppRoute {
    public final String uri;

    /**
     * With no parameters the query string cannot vary, and equals, hashCode and toString treat
     * every instance as the same route.
     */
    public PinUnlockRoute() {
        super("sample://pinUnlock?unlockOnResume=false", "pinUnlock");
        uri = "sample://pinUnlock?unlockOnResume=false";
    }

    @Override
    public final String getUri() {
        return uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinUnlockRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1237;
    }

    @Override
    public final String toString() {
        return "PinUnlock(unlockOnResume=false)";
    }
}
