/*
 * Zero-argument callback for the cancel-upload dialog: kind 1 runs the dialog's viewModel action
 * and then dismisses, and any other kind only dismisses.
 */
package app.video.upload;

import app.upload.events.VideoVerificationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {

   public final int kind;
   public final CancelUploadVideoDialog dialog;

   public DismissCallback(CancelUploadVideoDialog dialog, int kind) {
     this.kind = kind;
     this.dialog = dialog;
   }

   @Override
   public final Object invoke() {

     // Kind 0 and every kind from 2 up close the dialog without running the action.
     switch(this.kind) {
     case 0:
       this.dialog.dismiss();
       return Unit.INSTANCE;
     case 1:
       CancelUploadVideoDialog vdc = this.dialog;
       VideoVerificationAction videoVerificationAction = vdc.viewModel;
       VideoVerificationAction action = videoVerificationAction;
       if(videoVerificationAction == null) {

         action = null;
       }
            
       // The action runs before dismiss, so it still sees the dialog in its shown state.
       action.invoke();
       vdc.dismiss();
       return Unit.INSTANCE;
       default:
       this.dialog.dismiss();
       return Unit.INSTANCE;
     }
    
   }
}
