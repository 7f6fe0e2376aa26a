package routing;

import deeplinks.DeepLinkRequest;

/**
 * A fixed route of the app's graph: the deep link URI that opens it and the destination's name.
 */
public abstract class AppRoute implements DeepLinkRequest {
    private final String uri;
    public final String name;

    public AppRoute(String uri, String name) {
        this.uri = uri;
        this.name = name;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public String getDeepLink() {
        return getUri();
    }
}
