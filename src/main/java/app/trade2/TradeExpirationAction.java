/*
 * Navigation callbacks for the trade expiration screen. Variant 0 pops one destination off the
 * back stack. Any other variant pops back to a fixed destination id, including that destination,
 * and then sends an OfferSearch intent with all-null arguments to the fragment's DisputeHolder
 * callback when one is set.
 */
package app.trade2;

import app.offersearch.DisputeHolder;

import app.offersearch.OfferSearch;

import app.ui4.FragmentNavController;

import com.velravik.features.solronix.expiration.TradeExpirationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import main.ViewCallback;

public final class TradeExpirationAction implements Function0 {
    public final int variant;
    public final TradeExpirationFragment fragment;

    public TradeExpirationAction(TradeExpirationFragment tradeExpirationFragment, int i) {
        this.variant = i;
        this.fragment = tradeExpirationFragment;
    }

    @Override
    public final Object invoke() {
        ViewCallback callback;
        switch (this.variant) {
            case 0:
                FragmentNavController.findNavController(this.fragment).popBackStack();
                return Unit.INSTANCE;
            default:
                TradeExpirationFragment tradeExpirationFragment = this.fragment;
                // Passing true also removes the target destination, not only the entries above it.
                FragmentNavController.findNavController(tradeExpirationFragment).popBackStack(2131363667, true);
                DisputeHolder disputeHolder = tradeExpirationFragment.factory;
                if (disputeHolder == null) {
                    disputeHolder = null;
                }
                ViewCallback viewCallback = disputeHolder.dataSource;
                // The intent is sent only when dataSource is non-null; otherwise nothing happens
                // after the pop.
                if (!(viewCallback == null || (callback = viewCallback) == null)) {
                    callback.sendIntent(new OfferSearch(null, null, null));
                }
                return Unit.INSTANCE;
        }
    }
}
