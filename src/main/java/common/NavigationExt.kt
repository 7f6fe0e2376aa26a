package common

import androidx.navigation.NavDirections

object NavigationExt {
    /** Navigates unless the current destination has no such action, as after a double tap. */
    @JvmStatic
    fun navigateSafely(navigator: FragmentNavigator, directions: NavDirections) {
        val controller = navigator.controller
        val destination = controller.currentDestination ?: return
        if (destination.getAction(directions.actionId) != null || controller.graph.findNode(directions.actionId) != null) {
            controller.navigate(directions)
        }
    }
}
