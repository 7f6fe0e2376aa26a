package common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

/** Finds the navigation controller that hosts a fragment. */
object Navigators {
    @JvmStatic
    fun find(fragment: Fragment): FragmentNavigator = FragmentNavigator(NavHostFragment.findNavController(fragment))
}

/** The back-stack moves that screens make on their hosting navigation controller. */
class FragmentNavigator(val controller: NavController) {

    fun pop(): Boolean = controller.popBackStack()

    fun popTo(destinationId: Int, inclusive: Boolean): Boolean = controller.popBackStack(destinationId, inclusive)

    fun navigate(resId: Int, args: Bundle?, options: NavOptions?) = controller.navigate(resId, args, options)

    fun previousEntry(): NavBackStackEntry? = controller.previousBackStackEntry

    fun navigateUp(): Boolean = controller.navigateUp()
}
