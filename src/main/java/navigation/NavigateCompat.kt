package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import coroutines.CoroutineLauncher

/** Navigates only when the current destination has [directions]' action (CoroutineLauncher.navigateSafely). */
fun NavController.navigateCompat(directions: NavDirections) = CoroutineLauncher.navigateSafely(this, directions)
