package extensions

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import deeplinks.DeepLinkRequest

/** Opens the route's deep link when the graph has a destination for it; otherwise nothing happens. */
fun NavController.navigateSafe(route: DeepLinkRequest, options: NavOptions?) {
    val request = NavDeepLinkRequest.Builder.fromUri(Uri.parse(route.deepLink)).build()
    if (graph.hasDeepLink(request)) {
        navigate(request, options)
    }
}
