/*
 * Groups three callbacks for a TermsBottomSheetDialogFragment, and variant chooses which one runs.
 * Variant 0 looks up and returns the system clipboard service from the dialog's context, and
 * variant 1 dismisses the dialog. Any other value copies the terms text to the clipboard and shows
 * a message.
 */
package app.ui.offers;

import app.ui3.AppModuleHelper;

import android.content.ClipData;
import android.content.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipboardActions implements Function0 {
    public final int variant;
    public final TermsBottomSheetDialogFragment dialog;

    public ClipboardActions(TermsBottomSheetDialogFragment termsBottomSheetDialogFragment, int variant) {
        this.variant = variant;
        this.dialog = termsBottomSheetDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AppModuleHelper appModuleHelper = TermsBottomSheetDialogFragment.helper;
                // This branch returns the ClipboardManager itself instead of Unit, and
                // requireContext throws if the fragment is not attached.
                return (ClipboardManager) this.dialog.requireContext().getSystemService("clipboard");
            case 1:
                TermsBottomSheetDialogFragment termsBottomSheetDialogFragment = this.dialog;
                AppModuleHelper appModuleHelper2 = TermsBottomSheetDialogFragment.helper;
                termsBottomSheetDialogFragment.dismiss();
                break;
            default:
                ((ClipboardManager) this.dialog.lazyHolder.getValue()).setPrimaryClip(ClipData.newPlainText("Tradedesk", (String) this.dialog.termsDelegate.getValue(this.dialog, TermsBottomSheetDialogFragment.delegatedProperties[0])));
                // The message is shown by resource id only after the clip has been set.
                this.dialog.showMessage(2132018733, null, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
