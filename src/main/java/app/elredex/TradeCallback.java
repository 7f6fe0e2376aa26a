/*
 * Sends one of three activity results, chosen by kind, to the trade screen's view model. Kind 0
 * takes an ActivityResult from a file picker and emits OnFilesSelected with the single picked Uri.
 * Kind 1 emits OnPhotoTaken when its Boolean result is true. Any other kind emits
 * OnTakePhotoClicked on true and shows a dialog on false. Failed picker results are only logged
 * and emit no event.
 */
package app.elredex;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.ui8.NoOpClickListener;
import com.velravik.features.solronix.trade.TradeFragment;
import java.util.Collections;
import timber.log.Timber;

public final class TradeCallback implements ActivityResultCallback {
    public final int kind;
    public final TradeFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK, so a cancelled picker (result 0) goes to the else
                // branch and is only logged.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // A null Intent and an Intent with no data both give a null Uri.
                    Uri data = intent != null ? intent.getData() : null;
                    if (data != null) {
                        this.fragment.getViewModel().emitEvent(new OnFilesSelected(Collections.singletonList(data)));
                    } else {
                        Timber.w("File uri is null");
                    }
                } else {
                    Timber.w("File picker result is not OK");
                }
                return;
            case 1:
                // A false result emits nothing and logs nothing.
                if (((Boolean) obj).booleanValue()) {
                    this.fragment.getViewModel().emitEvent(OnPhotoTaken.INSTANCE);
                    return;
                }
                return;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TradeFragment tradeFragment = this.fragment;
                if (booleanValue) {
                    tradeFragment.getViewModel().emitEvent(OnTakePhotoClicked.INSTANCE);
                } else {
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(tradeFragment.requireContext());
                    dialogBuilder.setMessage(2132017673);
                    dialogBuilder.setPositiveButton(2132017708, new DialogClickListener(0, tradeFragment));
                    dialogBuilder.setNegativeButton(2132017674, new NoOpClickListener());
                    Dialog create = dialogBuilder.create();
                    // Taps outside the dialog do not close it.
                    create.setCanceledOnTouchOutside(false);
                    create.show();
                }
                return;
        }
    }

    public TradeCallback(TradeFragment tradeFragment, int i) {
        this.kind = i;
        this.fragment = tradeFragment;
    }
}
