package navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dispatch2.DispatchRunnable
import app.navigation.FragmentSpec
import navcommands.NavEntry

/**
 * Applies navigation commands to the fragments of [fragmentManager] in [containerId]; [backStack]
 * mirrors the manager's back stack entry names while the commands run.
 */
class NavCommandTask(
    @JvmField val host: FragmentActivity,
    @JvmField val containerId: Int,
    @JvmField val fragmentManager: FragmentManager,
) : CommandNavigator {
    @JvmField
    val backStack = ArrayList<String>()

    override fun applyCommands(commands: Array<NavEntry>) {
        DispatchRunnable(1, this, commands).run()
    }

    /** Shows the spec's fragment in the container, on the back stack under its tag if asked. */
    fun applyEntry(spec: FragmentSpec, addToBackStack: Boolean) {
        val transaction = fragmentManager.beginTransaction()
            .replace(containerId, spec.createFragment(), spec.tag())
        if (addToBackStack) {
            transaction.addToBackStack(spec.tag())
            backStack.add(spec.tag())
        }
        transaction.commit()
    }
}
