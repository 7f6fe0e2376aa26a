package app.lifecycle2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.sentry.d_2;
import io.sentry.v0_2;

import kotlin.jvm.internal.Reflection;

public final class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public final void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentActivityCreated(fm, f, savedInstanceState);
        String fragmentName = Reflection.getOrCreateKotlinClass(f.getClass()).toString();
        v0_2.g("Fragment", fragmentName);
    }

    @Override
    public final void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentCreated(fm, f, savedInstanceState);
        d_2 breadcrumb = new d_2("Fragment: " + Reflection.getOrCreateKotlinClass(f.getClass()) + " was Created");
        v0_2.b().b(breadcrumb);
    }

    @Override
    public final void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentDestroyed(fm, f);
        d_2 breadcrumb = new d_2("Fragment: " + Reflection.getOrCreateKotlinClass(f.getClass()) + " was Destroyed");
        v0_2.b().b(breadcrumb);
    }

    @Override
    public final void onFragmentPaused(FragmentManager fm, Fragment f) {
        super.onFragmentPaused(fm, f);
        d_2 breadcrumb = new d_2("Fragment: " + Reflection.getOrCreateKotlinClass(f.getClass()) + " was Paused");
        v0_2.b().b(breadcrumb);
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        super.onFragmentResumed(fm, f);
        d_2 breadcrumb = new d_2("Fragment: " + Reflection.getOrCreateKotlinClass(f.getClass()) + " was Resumed");
        v0_2.b().b(breadcrumb);
    }
}
