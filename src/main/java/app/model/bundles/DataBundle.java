package app.model.bundles;

import navigation.NavigatorHolder;
import navigation.Router;

import app.remoteconfig.ConfigResolver;

/**
 * The send flow's router, its navigator holder and the feature flags (the ConfigResolver
 * argument).
 */
public final class DataBundle {
    public final Router first;
    public final NavigatorHolder second;
    public final ConfigResolver third;

    public DataBundle(Router first, NavigatorHolder second, ConfigResolver third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
