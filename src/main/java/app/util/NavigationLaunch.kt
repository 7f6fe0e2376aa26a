package app.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Follows the directions' action from the controller's current destination. */
fun NavController.launch(directions: NavDirections) {
    navigate(directions)
}
