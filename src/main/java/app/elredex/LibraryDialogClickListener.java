package app.elredex;

import com.onesignal.notifications.internal.registration.impl.a_2$b;
import com.ixrevan.sns.camera.b_2$d;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Library code: the dialog click bodies of the OneSignal and SNS SDKs' own dialogs that R8 merged
 * into DialogClickListener (kinds 1 to 4), moved here as they stand; they call the SDKs' renamed
 * internals. Kept out of the build.
 */
public final class LibraryDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object target;

    public LibraryDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                a_2$b.a((com.onesignal.notifications.internal.registration.impl.a_2) target, dialog, which);
                return;

            case 2:
                b_2$d.a((com.ixrevan.sns.camera.b_2) target, dialog, which);
                return;

            case 4:
                Function0 varRef = (Function0) target;
                com.ixrevan.sns.internal.core.android.c_2.a(varRef, dialog, which);
                return;

            // Case order has no effect on matching, so kind 3 is still handled here.
            case 3:
                SNSApplicantDataSelectionFieldView.f((SNSApplicantDataSelectionFieldView) target, dialog, which);
                return;
        }
    }
}
