/*
 * A zero-argument callback is bound to an EmailVerificationFragment: classId 0 builds a
 * ViewModelFactory for it, and any other value navigates up from the fragment.
 */
package app.ui.verification;

import app.events.ViewModelFactory;

import app.settings.FragmentEventHolder;

import app.ui4.FragmentNavController;

import com.velravik.features.verification.email.EmailVerificationFragment;
import com.velravik.features.verification.email.EmailVerificationFragmentArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailVerificationCallback implements Function0 {
    public final int classId;
    public final EmailVerificationFragment fragment;

    public EmailVerificationCallback(EmailVerificationFragment emailVerificationFragment, int i) {
        this.classId = i;
        this.fragment = emailVerificationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                FragmentEventHolder fragmentEventHolder = this.fragment.viewModelFactory;
                if (fragmentEventHolder == null) {
                    fragmentEventHolder = null;
                }
                // The email comes from the fragment's navigation args, read on each call, so the
                // factory gets the email current at creation; the trailing 21 is passed as a fixed
                // value.
                return new ViewModelFactory(this.fragment, fragmentEventHolder, ((EmailVerificationFragmentArgs) this.fragment.args.getValue()).email, 21);
            default:
                // This branch returns Unit, unlike case 0, so the result type of invoke depends on
                // classId.
                FragmentNavController.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
