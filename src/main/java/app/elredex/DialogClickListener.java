package app.elredex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.session.ViewBindingScreen;
import app.splash.SplashFragmentFunction;
import app.ui6.TypedWrapper;

import com.velravik.features.solronix.trade.TradeFragment;

import kotlin.jvm.functions.Function0;

// Dialog click listener whose action is selected by kind.
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the click action. Each kind casts target to a different type, so a mismatch fails
     * with ClassCastException on click.
     */
    public final int kind;

    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // Opens the app's details page in the system settings.
                FragmentActivity activity = ((TradeFragment) target).requireActivity();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;

            // default is placed before cases 5 to 7 but only matches kinds not listed, such as
            // negatives, 1 to 4 (the SDK dialogs' own kinds, see LibraryDialogClickListener) or values above 7.
            default:
                // Opens the app's details page in the system settings and waits for the result.
                TypedWrapper wrapper = (TypedWrapper) target;
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + ((ViewBindingScreen) wrapper.value).requireContext().getPackageName()));
                // Request code 20212 identifies this launch when the activity result comes back.
                settingsIntent.addCategory("android.intent.category.DEFAULT");
                ((ViewBindingScreen) wrapper.value).startActivityForResult(settingsIntent, 20212);
                return;

            // Kinds 5, 6 and 7 all just invoke the target function.
            case 5:
                ((SplashFragmentFunction) target).invoke();
                return;

            case 6:
                ((SplashFragmentFunction) target).invoke();
                return;

            case 7:
                ((SplashFragmentFunction) target).invoke();
                return;
        }
    }
}
