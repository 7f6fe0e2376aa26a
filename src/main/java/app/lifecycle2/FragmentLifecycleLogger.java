/*
 * Reports fragment lifecycle events to Sentry: once registered as FragmentLifecycleCallbacks with
 * a FragmentManager, each callback first runs the base implementation, then either tags the
 * current Sentry scope with the fragment's class or records a breadcrumb naming the class and the
 * event. No state is kept here, since the Sentry hub holds everything, so the breadcrumbs form a
 * time-ordered trail of creation, resume, pause and destruction.
 */
package app.lifecycle2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;

import kotlin.jvm.internal.Reflection;

public final class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public final void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentActivityCreated(fm, f, savedInstanceState);
        // The tag value is overwritten on every call, so it names only the fragment whose
        // activity-created callback ran most recently.
        String fragmentName = Reflection.getOrCreateKotlinClass(f.getClass()).toString();
        Sentry.setTag("Fragment", fragmentName);
    }

    @Override
    public final void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentCreated(fm, f, savedInstanceState);
        // Breadcrumbs go to the current hub and travel with a later captured event rather than
        // being sent on their own.
        Breadcrumb breadcrumb = new Breadcrumb("Fragment: " + Reflection.getOrCreateKotlinClass(f.getClass()) + " was Created");
        Sentry.getCurrentHub().addBreadcrumb(breadcrumb);
    }

    @Override
    public final void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentDestroyed(fm, f);
        Breadcrumb breadcrumb = new Breadcrumb("Fragment: " + Reflection.getOrCreateKotlinClass(f.getClass()) + " was Destroyed");
        Sentry.getCurrentHub().addBreadcrumb(breadcrumb);
    }

    @Override
    public final void onFragmentPaused(FragmentManager fm, Fragment f) {
        super.onFragmentPaused(fm, f);
        Breadcrumb breadcrumb = new Breadcrumb("Fragment: " + Reflection.getOrCreateKotlinClass(f.getClass()) + " was Paused");
        Sentry.getCurrentHub().addBreadcrumb(breadcrumb);
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        super.onFragmentResumed(fm, f);
        Breadcrumb breadcrumb = new Breadcrumb("Fragment: " + Reflection.getOrCreateKotlinClass(f.getClass()) + " was Resumed");
        Sentry.getCurrentHub().addBreadcrumb(breadcrumb);
    }
}
