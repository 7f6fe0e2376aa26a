/*
 * Serves AmountInputPresenter through one fixed index: 0, 1 and 2 return the bitcoin, USDT and
 * ethereum drawables from the inputField's context, 3 passes Offer.INSTANCE5 to the presenter's
 * model, and any other index focuses the clearButton edit text. The drawable branches return the
 * drawable itself, the others return Unit.
 */
package app.sendout;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.content.ContextCompat;

import app.wallet.events.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendoutCallback implements Function0 {
    public final int index;
    public final AmountInputPresenter owner;

    public SendoutCallback(AmountInputPresenter listPresenter, int i) {
        this.index = i;
        this.owner = listPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ContextCompat.getDrawable(((LinearLayout) this.owner.binding.inputField).getContext(), R.drawable.ic_bitcoin);
            case 1:
                return ContextCompat.getDrawable(((LinearLayout) this.owner.binding.inputField).getContext(), R.drawable.ic_usdt);
            case 2:
                return ContextCompat.getDrawable(((LinearLayout) this.owner.binding.inputField).getContext(), R.drawable.ic_ethereum);
            case 3:
                this.owner.model.invoke(Offer.INSTANCE5);
                return Unit.INSTANCE;
            // The default catches index 4, which the presenter uses for inputField clicks, and any
            // larger index too.
            default:
                ((AppCompatEditText) this.owner.binding.clearButton).requestFocus();
                return Unit.INSTANCE;
        }
    }
}
