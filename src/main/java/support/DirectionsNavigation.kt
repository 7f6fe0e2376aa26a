package support

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import common.FragmentNavigator

object DirectionsNavigation {
    @JvmStatic
    fun navigate(navigator: FragmentNavigator, directions: NavDirections, options: NavOptions) =
        navigator.controller.navigate(directions, options)
}
