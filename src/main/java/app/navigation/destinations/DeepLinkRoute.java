/*
 * Base for routes that keep their deep link in a field and return it from getUri. The
 * three-argument constructor takes the variant from the caller; the one-argument constructor fixes
 * the destination name and uses variant 1.
 */
package app.navigation.destinations;

import routing.AppRoute;

public abstract class DeepLinkRoute extends AppRoute {
    // Variant marker; every variant returns the same deep link
    public final int kind;
    public final String uri;

    public DeepLinkRoute(String str, String name, int i) {
        super(str, name);
        kind = i;
        this.uri = str;
    }

    /**
     * OnboardingRoute uses this constructor, so its routes share one destination name whatever
     * their URI.
     */
    public DeepLinkRoute(String str) {
        super(str, "onboardingPagerFragment");
        kind = 1;
        this.uri = str;
    }

    @Override
    public final String getUri() {
        switch (kind) {
            case 0:
                return uri;
            case 1:
                return uri;
            default:
                return uri;
        }
    }
}
