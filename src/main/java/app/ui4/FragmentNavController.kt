package app.ui4

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * A fragment's navigation controller, under the names that screens ask for it by; each hands on
 * to NavHostFragment.findNavController.
 */
object FragmentNavController {

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun find(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun get(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun navControllerOf(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun of(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
