package app.model.bundles;

import app.bundle.BundleState;
import app.bundle.IndexedCallbackList;

import app.remoteconfig.ConfigResolver;

/**
 * Holder for callbacks, bundle state and config. Note that effectiveStyle receives the
 * ConfigResolver argument.
 */
public final class DataBundle {
    public final BundleState bundleState;
    public final ConfigResolver effectiveStyle;
    public final IndexedCallbackList indexedCallbacks;

    public DataBundle(IndexedCallbackList indexedCallbackList, BundleState bundleState, ConfigResolver configResolver) {
        this.indexedCallbacks = indexedCallbackList;
        this.bundleState = bundleState;
        this.effectiveStyle = configResolver;
    }
}
