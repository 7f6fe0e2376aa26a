package app.progress

import app.flags2.FeatureFlags

/** The app-wide loading indicator: the feature flags' enabled flow, which the host shows. */
typealias ProgressController = FeatureFlags

@Suppress("UNCHECKED_CAST")
fun ProgressController.showProgress(show: Boolean) {
    (FeatureFlags.enabledFlow as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).value = show
}

fun ProgressController.hideProgress() = FeatureFlags.resetEnabled()
