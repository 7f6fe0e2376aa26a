/*
 * Click listener that closes the two-factor turn-off dialog it was built with. Each of the
 * dialog's buttons gets its own instance, and the stored variant is what tells those instances
 * apart.
 */
package app.twofactor.ui;

import android.view.View;

public final class BottomSheetDismissListener implements View.OnClickListener {
   // Selects which of the dialog's buttons this listener serves
   public final int variant;
   public final TwoFactorTurnOffDialog sheet;

   public BottomSheetDismissListener(TwoFactorTurnOffDialog sheet, int variant) {
      this.variant = variant;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      TwoFactorTurnOffDialog dialog = this.sheet;
      // Both cases call dismiss, so every variant closes the sheet.
      switch(this.variant) {
      case 0:
         dialog.dismiss();
         break;
      default:
         dialog.dismiss();
      }

   }
}
