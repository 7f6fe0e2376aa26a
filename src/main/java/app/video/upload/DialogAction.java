/*
 * Zero-argument callback for the upload-different-video dialog: kind 0 runs the dialog's onDismiss
 * callback and then dismisses the dialog, and any other kind only dismisses it.
 */
package app.video.upload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogAction implements Function0  {
    public final int kind;
    public final UploadDifferentVideoDialog dialog;

    public DialogAction( UploadDifferentVideoDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

 
    @Override
    public final Object invoke() {
       
        // Kinds 1 and above take the same path and only close the dialog.
        switch(this.kind) {
        case 0:
          UploadDifferentVideoDialog uploadDialog = this.dialog;
          Function0 onDismiss = uploadDialog.onDismiss;
          Function0 action = onDismiss;
          if(onDismiss == null) {
            action = null;
          }
    
          // The callback runs before dismiss, so it still sees the dialog in its shown state.
          action.invoke();
          uploadDialog.dismiss();
          return Unit.INSTANCE;
        case 1:
          this.dialog.dismiss();
          return Unit.INSTANCE;
        default:
          this.dialog.dismiss();
          return Unit.INSTANCE;
        }
    }

}
