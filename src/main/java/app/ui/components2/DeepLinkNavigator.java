package app.ui.components2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import deeplinks.DeepLinkRequest;
import delegates.ViewModelDelegate;
import app.navigation.destinations.NavAnimations;
import navigation.NavController;
import navigation.NavDestination;
import navigation.NavMatch;
import navigation.NavigationOptions;

public abstract class DeepLinkNavigator {
    /**
     * Throws IllegalArgumentException when no destination in the graph matches the URL.
     */
    public static final void navigateDeepLinkWith(NavController controller, DeepLinkRequest request, NavigationOptions options) {
        Uri data = Uri.parse(request.getUrl());
        ViewModelDelegate navRequest = new ViewModelDelegate(data, null, null, 28);
        NavMatch navMatch = controller.graph.findDestination(navRequest);
        if (navMatch != null) {
            NavDestination navDestination = navMatch.destination;
            Bundle buildArgs = navDestination.buildArgs(navMatch.arguments);
            // A bundle is needed to carry the intent even when the destination builds no
            // arguments.
            if (buildArgs == null) {
                buildArgs = new Bundle();
            }
            Intent deepLinkIntent = new Intent();
            deepLinkIntent.setDataAndType(data, null);
            deepLinkIntent.setAction(null);
            // Under this key the navigation library reads the originating deep-link intent, which
            // carries only the URI here.
            buildArgs.putParcelable("android-support-nav:controller:deepLinkIntent", deepLinkIntent);
            controller.navigate(navDestination, buildArgs, options);
            return;
        }
        throw new IllegalArgumentException("Navigation destination that matches request " + navRequest + " cannot be found in the navigation graph " + controller.graph);
    }

    public static void navigateDeepLink(NavController controller, DeepLinkRequest request) {
        // Uses the shared default animations.
        NavigationOptions build = NavAnimations.animations.build();
        navigateDeepLinkWith(controller, request, build);
    }
}
