package extensions

import android.app.Activity
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.Navigation

/** The NavController of the NavHostFragment with [viewId] in [activity]. */
fun findNavigationController(activity: Activity, @IdRes viewId: Int): NavController =
    Navigation.findNavController(activity, viewId)

/** The controller's inflater of navigation graph resources. */
fun NavController.graphInflater(): NavInflater = navInflater
