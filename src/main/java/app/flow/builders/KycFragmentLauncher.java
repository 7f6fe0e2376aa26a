/*
 * Shows the KYC level check sheet for a list of steps over whatever activity the holder has at
 * that moment. showSheet builds a KycLevelCheckFragment, stores the steps through its data
 * delegate, and shows it as a dialog unless that dialog is already shown. update only forwards to
 * showSheet.
 */
package app.flow.builders;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import activity.ActivityHolder;
import app.kyc2.KycLevelCheckFragment;
import kotlin.jvm.internal.PropertyReference;
import app.ui.components2.BankAccountUi2;

import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel;

import java.util.List;

public final class KycFragmentLauncher {
    public final ActivityHolder activityProvider;

    public KycFragmentLauncher(ActivityHolder activityProvider) {
        this.activityProvider = activityProvider;
    }

    public final void showSheet(List<KycLevelCheckModel> steps) {
        // When the holder has no activity the call does nothing, so the steps are dropped, not
        // queued.
        Activity current = this.activityProvider.activity;
        if (current != null) {
            // Throws ClassCastException if the current activity is not a FragmentActivity.
            FragmentActivity activity = (FragmentActivity) current;
            KycLevelCheckFragment fragment = new KycLevelCheckFragment();
            // The delegate's setValue takes the fragment, this property reference and the new
            // value, so the steps are written through entry 0 of dataPropertyRefs.
            PropertyReference property = KycLevelCheckFragment.dataPropertyRefs[0];
            fragment.dataDelegate.setValue(fragment, property, steps);
            BankAccountUi2.showDialogIfNotShown(fragment, activity.getSupportFragmentManager());
        }
    }

    /** The same sheet, under the name that SwitchCallback's KYC-check cases call it by. */
    public final void update(List<KycLevelCheckModel> steps) {
        showSheet(steps);
    }
}
