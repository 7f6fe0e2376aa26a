/*
 * Turns a deep-link string into a URI request, looks for a matching destination in the
 * NavController's graph and navigates there with the given options. The two-argument form supplies
 * options built from the default animation settings.
 */
package app.ui.components2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import deeplinks.DeepLinkRequest;
import androidx.navigation.NavDeepLinkRequest;
import app.navigation.destinations.NavAnimations;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDestination.DeepLinkMatch;
import androidx.navigation.NavOptions;

public abstract class DeepLinkNavigator {
    public static final void navigateDeepLinkWith(NavController controller, DeepLinkRequest request, NavOptions options) {
        Uri data = Uri.parse(request.getDeepLink());
        // Action and MIME type are left null, so only the URI takes part in matching.
        NavDeepLinkRequest navRequest = new NavDeepLinkRequest(data, null, null);
        // A null match means no destination in the graph accepts the URI, which leads to the
        // IllegalArgumentException at the end.
        DeepLinkMatch navMatch = controller.getGraph().matchDeepLink(navRequest);
        if (navMatch != null) {
            NavDestination navDestination = navMatch.getDestination();
            Bundle buildArgs = navDestination.addInDefaultArgs(navMatch.getMatchingArgs());
            if (buildArgs == null) {
                buildArgs = new Bundle();
            }
            Intent deepLinkIntent = new Intent();
            deepLinkIntent.setDataAndType(data, null);
            deepLinkIntent.setAction(null);
            buildArgs.putParcelable("android-support-nav:controller:deepLinkIntent", deepLinkIntent);
            controller.navigate(navRequest, options);
            return;
        }
        // The message includes both the request and the graph, so an unmatched link can be traced.
        throw new IllegalArgumentException("Navigation destination that matches request " + navRequest + " cannot be found in the navigation graph " + controller.getGraph());
    }

    public static void navigateDeepLink(NavController controller, DeepLinkRequest request) {
        // A fresh NavOptions is built from the shared default on every call.
        NavOptions build = NavAnimations.DEFAULT_OPTIONS.build();
        navigateDeepLinkWith(controller, request, build);
    }
}
