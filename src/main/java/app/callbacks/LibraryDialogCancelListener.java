package app.callbacks;

import android.content.DialogInterface;

import com.ixrevan.sns.videoident.presentation.SNSVideoIdentFragment;

import kotlin.jvm.functions.Function0;

/**
 * Actions 2 and up of {@link DialogCancelListener} moved here: cancel handlers of the
 * identity-verification SDK's own dialogs (video capture, its core dialogs, the verification and
 * video ident screens) that R8 merged into it. Their classes are the SDK's internals, which no
 * registry serves and the app's stand-in (com/ixrevan/sns/core) does not rebuild, so this file
 * stays off the build; nothing in the app builds these actions.
 */
final class LibraryDialogCancelListener implements DialogInterface.OnCancelListener {
    public final int action;
    public final Object target;

    LibraryDialogCancelListener(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.action) {
            case 2:
                // Cases 2 to 4 pass the target and the dialog to static handlers on the target's
                // own types.
                com.ixrevan.sns.camera.video.presentation.a_2.a((com.ixrevan.sns.camera.video.presentation.a_2) this.target, dialogInterface);
                return;
            case 3:
                com.ixrevan.sns.internal.core.android.c_2.a((Function0) this.target, dialogInterface);
                return;
            case 4:
                com.ixrevan.sns.presentation.screen.verification.a_2.a((com.ixrevan.sns.presentation.screen.verification.a_2) this.target, dialogInterface);
                return;
            default:
                // Every action value of 5 or more lands here and needs an SNSVideoIdentFragment
                // target.
                SNSVideoIdentFragment.D0((SNSVideoIdentFragment) this.target, dialogInterface);
                return;
        }
    }
}
