package app.injection;

import androidx.fragment.app.Fragment;

import app.fragment2.FragmentNavigator;
import dagger.internal.Preconditions;
import navigation.ActivityNavHost;
import signupverification.VerificationCodeFragment;

/** Injects the sign-up verification code screen: its scope and the activity's message host. */
public final class VerificationFragmentInjector implements FragmentNavigator {
    public final RootComponent component;
    public final int kind;

    public VerificationFragmentInjector(RootComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final void navigate(Fragment fragment) {
        VerificationCodeFragment verificationCodeFragment = (VerificationCodeFragment) fragment;
        verificationCodeFragment.androidInjector = component.createFragmentFactories();
        ActivityNavHost navHost = component.appComponent.navHost();
        Preconditions.checkNotNull(navHost);
        verificationCodeFragment.navHost = navHost;
    }
}
