package routes

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

/** A screen that a router opens: its destination on the main graph, with its arguments. */
interface Route {
    val destinationId: Int
    val arguments: Bundle get() = Bundle()
    val options: NavOptions? get() = null
}

/**
 * Opens routes from a fragment, and passes results between screens of the same navigation host
 * under a key (both screens share the host's fragment manager).
 */
class Router(private val fragment: Fragment) {

    fun open(route: Route) =
        NavHostFragment.findNavController(fragment).navigate(route.destinationId, route.arguments, route.options)

    fun listenForResult(owner: Fragment, key: String, callback: (Any?) -> Unit) =
        owner.parentFragmentManager.setFragmentResultListener(key, owner) { _, bundle ->
            @Suppress("DEPRECATION")
            callback(bundle.get(key))
        }

    fun setResult(key: String, value: Any?) = fragment.parentFragmentManager.setFragmentResult(key, bundleOf(key to value))
}

/** Holds the router of a screen; null once the screen has no view to navigate from. */
class RouterHolder(private val fragment: Fragment) {
    val router: Router?
        get() = if (fragment.isAdded) Router(fragment) else null
}
