package kyc

import androidx.lifecycle.MutableLiveData
import app.tracking.SessionTracker

/**
 * The verification hub's loading state: the session that its flows report their start and end
 * to, and the refresher that each status load runs inside.
 */
class HubLoadingState {
    @JvmField
    val toolbarState = SessionTracker()

    @JvmField
    val refresher = HubRefresher()
}

/** True from the start of a status load until it completes. */
class HubRefresher {
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    fun refresh() {
        isRefreshing.value = true
    }

    fun onRefreshCompleted() {
        isRefreshing.value = false
    }
}
