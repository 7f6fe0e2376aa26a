package ui.base

import android.os.Bundle
import android.view.View

abstract class BaseViewFragment : BaseRouterFragment() {

    @JvmField
    val lifecycleHook = HostLifecycleHook()

    /** The name that analytics reports the screen under; null leaves the screen unnamed. */
    open val screenName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaches the hook on every view creation, including recreation.
        lifecycleHook.attachToHostLifecycle(this)
    }

}
