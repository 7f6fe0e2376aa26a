/*
 * Holds one app-wide boolean flag as a StateFlow that starts at false; enabledSnapshot is the same
 * flow object, not a copy, and resetEnabled puts the value back to false.
 */
package app.flags2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FeatureFlags {

    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public static final MutableStateFlow enabledFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow enabledSnapshot = enabledFlow;

    private FeatureFlags() {}

    public static void resetEnabled() {
        enabledFlow.setValue(Boolean.FALSE);
    }
}
