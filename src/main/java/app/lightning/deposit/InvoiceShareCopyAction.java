/*
 * Callback that takes an invoice string on behalf of a LightningDepositFragment. Variant 0 logs a
 * shared event and opens the system share chooser with the invoice as plain text. Any other
 * variant logs a copied event, gives haptic feedback, puts the invoice on the clipboard and shows
 * a message. Both paths log through the fragment's depositFormatter tracker before acting, and
 * both return Unit.
 */
package app.lightning.deposit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics.params.GenericEvent;
import app.analytics.params.LightningInvoiceTracker;
import app.receiver.NamedValue;

import com.velravik.features.lightning.transaction.deposit.LightningDepositFragment;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvoiceShareCopyAction implements Function1 {
    public final int switching_field;
    public final LightningDepositFragment fragment;

    public InvoiceShareCopyAction(LightningDepositFragment lightningDepositFragment, int variant) {
        this.switching_field = variant;
        this.fragment = lightningDepositFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so a non-String argument fails in every variant.
        String invoice = (String) obj;
        switch (this.switching_field) {
            case 0:
                LightningDepositFragment lightningDepositFragment = this.fragment;
                LightningInvoiceTracker lightningInvoiceTracker = lightningDepositFragment.depositFormatter;
                if (lightningInvoiceTracker == null) {
                    lightningInvoiceTracker = null;
                }
                // The event carries no parameters: an empty NamedValue array copied to length
                // zero.
                GenericEvent sharedEvent = new GenericEvent("lightning_invoice_shared", Arrays.copyOf(new NamedValue[0], 0));
                lightningInvoiceTracker.tracker.track(sharedEvent);
                // A SEND intent with the invoice as EXTRA_TEXT and type text/plain offers it to
                // any app that accepts shared text.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", invoice);
                intent.setType("text/plain");
                // A null title leaves the chooser's heading to the system.
                Intent chooser = Intent.createChooser(intent, null);
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so sharing works only while it is attached.
                Context context = lightningDepositFragment.requireContext();
                context.startActivity(chooser);
                return Unit.INSTANCE;
            default:
                LightningDepositFragment lightningDepositFragment2 = this.fragment;
                LightningInvoiceTracker lightningInvoiceTracker2 = lightningDepositFragment2.depositFormatter;
                if (lightningInvoiceTracker2 == null) {
                    lightningInvoiceTracker2 = null;
                }
                GenericEvent copiedEvent = new GenericEvent("lightning_invoice_copied", Arrays.copyOf(new NamedValue[0], 0));
                lightningInvoiceTracker2.tracker.track(copiedEvent);
                View view = lightningDepositFragment2.getView();
                // getView is null before the view exists and after it is destroyed. In that case
                // feedback is skipped, but the copy still happens.
                if (view != null) {
                    view.performHapticFeedback(3);
                }
                ClipboardManager clipboardManager = (ClipboardManager) lightningDepositFragment2.requireContext().getSystemService("clipboard");
                // The invoice replaces the clipboard's primary clip under the label Wallet.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Wallet", invoice));
                lightningDepositFragment2.showMessage(2132018051, null, false);
                return Unit.INSTANCE;
        }
    }
}
