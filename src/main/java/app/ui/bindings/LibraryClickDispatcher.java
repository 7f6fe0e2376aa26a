package app.ui.bindings;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView;
import com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet.SNSPickerDialog;
import com.ixrevan.sns.internal.core.analytics.Control;
import com.ixrevan.sns.internal.core.presentation.screen.verification.SNSVerificationStepViewModel;
import com.ixrevan.sns.internal.videoident.presentation.SNSViewState;
import com.ixrevan.sns.videoident.presentation.LanguageItemAdapter;
import com.ixrevan.sns.videoident.presentation.SNSVideoIdentFragment;

import android.view.View;

/**
 * Kinds 4 to 12 of {@link ClickDispatcher} moved here: click handlers of the identity-verification
 * SDK's own screens (photo and video capture, applicant data fields, pickers, the support and
 * error screens, video ident) that R8 merged into it. Their classes are the SDK's internals, which
 * no registry serves and the app's stand-in (com/ixrevan/sns/core) does not rebuild, so this file
 * stays off the build; nothing in the app builds these kinds.
 */
final class LibraryClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    LibraryClickDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                // Kinds 4 to 12 forward both operands and the clicked view unchanged to the listed
                // handlers.
                com.ixrevan.sns.camera.photo.presentation.a_2.a((com.ixrevan.sns.camera.photo.presentation.a_2) first, (com.ixrevan.sns.internal.camera.photo.presentation.a_2.b_2) second, view);
                return;
            case 5:
                com.ixrevan.sns.core.presentation.base.adapter.holders.a_2.a((com.ixrevan.sns.core.presentation.base.adapter.holders.a_2) first, (com.ixrevan.sns.internal.core.presentation.base.adapter.a_2) second, view);
                return;
            case 6:
                com.ixrevan.sns.core.presentation.screen.verification.a_2.a((com.ixrevan.sns.core.presentation.screen.verification.a_2) first, (SNSVerificationStepViewModel.e_2.c_2) second, view);
                return;
            case 7:
                com.ixrevan.sns.core.presentation.support.a_2.a((com.ixrevan.sns.core.presentation.support.b_2.a_2) first, (com.ixrevan.sns.core.presentation.support.a_2) second, view);
                return;
            case 8:
                SNSApplicantDataFileFieldView.d((SNSApplicantDataFileFieldView) first, (SNSApplicantDataFileFieldView.Attachment) second, view);
                return;
            case 9:
                SNSPickerDialog.x0((SNSPickerDialog) first, (SNSPickerDialog.Item) second, view);
                return;
            case 10:
                com.ixrevan.sns.presentation.screen.error.b_2.a((Control) first, (com.ixrevan.sns.presentation.screen.error.b_2) second, view);
                return;
            case 11:
                LanguageItemAdapter.LanguageItemViewHolder.a((LanguageItemAdapter) first, (com.ixrevan.sns.internal.videoident.presentation.a_2.c_2.b_2) second, view);
                return;
            case 12:
                SNSVideoIdentFragment.A0((SNSViewState.e_2) first, (SNSVideoIdentFragment) second, view);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
