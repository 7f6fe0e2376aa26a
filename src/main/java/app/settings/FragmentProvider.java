/*
 * Supplies view-model factories for SignUpEmailVerificationFragment on demand. For kind 0, each
 * invoke builds a new ViewModelFactory from the fragment, a FragmentEventHolder that wraps
 * viewModelFactory.dependencies, and the email from getArgs(). The fragment's viewModelFactory
 * field must therefore already be set when invoke runs. Other kinds hand back
 * signUpViewModelFactory unchanged, which may be null.
 */
package app.settings;

import app.events.ViewModelFactory;

import com.velravik.features.createaccount.verification.email.SignUpEmailVerificationFragment;

import kotlin.jvm.functions.Function0;

/**
 * Lazy supplier tied to one fragment. kind 0 builds a ViewModelFactory, and any other kind returns
 * the fragment's sign-up view model factory.
 */
public final class FragmentProvider implements Function0 {
    public final int kind;
    public final SignUpEmailVerificationFragment fragment;

    public FragmentProvider(SignUpEmailVerificationFragment fragment, int i) {
        // kind is read on every invoke, so one instance always takes the same branch.
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SignUpEmailVerificationFragment verificationFragment = this.fragment;
                FragmentEventHolder fragmentEventHolder = new FragmentEventHolder(verificationFragment.viewModelFactory.dependencies);
                if (fragmentEventHolder == null) {
                    fragmentEventHolder = null;
                }
                // The email comes from the screen's navigation arguments.
                emailverification.SignUpEmailVerificationFragmentArgs args = verificationFragment.getArgs();
                return new ViewModelFactory(verificationFragment, fragmentEventHolder, args.getEmail(), 21);
            }
            default: {
                lightning.sendout.ViewModelFactory viewModelFactory = this.fragment.signUpViewModelFactory;
                return viewModelFactory == null ? null : viewModelFactory;
            }
        }
    }
}
