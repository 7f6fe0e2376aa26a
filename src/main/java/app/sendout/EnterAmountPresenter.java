/*
 * Connects an amount-entry screen to one listener and to the owner's lifecycle. The constructor
 * registers itself as a lifecycle observer first, then routes clicks on the labelView button and
 * the amount view's crypto, fiat and tap callbacks through CurrencySelectCallback with indices 0
 * to 3, so each user action reaches listener as its own value. Amount changes go to a
 * ViewActionHandler. It also keeps a fixed map from four currency tickers to integer ids.
 */
package app.sendout;

import kotlin.collections.MapsKt;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.OnLifecycleEvent;

import flows.FlowDefaults;

import app.bindings.MessageBinding;

import app.callbacks3.ViewActionHandler;

import com.velravik.featurewallet.sendout.send.views.EnterAmountView;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import app.ui7.ViewUtils;

public final class EnterAmountPresenter implements LifecycleObserver {
    public final Object currencyIcons;
    public final MessageBinding binding;
    public final Function1 listener;
    public final LifecycleCoroutineScope lifecycleOwner;
    public boolean focused;
    public Job job;

    public EnterAmountPresenter(LifecycleOwner lifecycleOwner, MessageBinding binding, Function1 listener) {
        this.binding = binding;
        this.listener = listener;
        this.lifecycleOwner = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        lifecycleOwner.getLifecycle().addObserver(this);

        AppCompatButton buttonCurrency = (AppCompatButton) binding.labelView;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        ViewUtils.collectClicks(buttonCurrency,
                CoroutineLauncher.eventsOf(FlowDefaults.defaultEvent),
                new CurrencySelectCallback(this, 0));

        EnterAmountView amountView = (EnterAmountView) binding.iconView;
        amountView.setOnAmountChanged(new ViewActionHandler(24,this));
        amountView.setOnCryptoCurrencySelected(new CurrencySelectCallback(this, 1));
        amountView.setOnFiatCurrencySelected(new CurrencySelectCallback(this, 2));
        // Index 3 has no case of its own in CurrencySelectCallback and falls to the default
        // branch, which sends Reference2.INSTANCE.
        amountView.setOnTapAmountInputField(new CurrencySelectCallback(this, 3));

        // Built with mapOf, so the map is read-only; a ticker outside these four, such as "DAI",
        // gets null on lookup.
        currencyIcons = MapsKt.mapOf(
                new Pair<>("BTC", 2131231084),
                new Pair<>("USDT", 2131231528),
                new Pair<>("ETH", 2131231161),
                new Pair<>("USDC", 2131231556)
        );
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void cancel() {
        // On destroy only a job stored in the field is cancelled; a null job is skipped, and the
        // reference is kept.
        Job cancellable = this.job;
        if (cancellable != null) {
            cancellable.cancel(null);
        }
    }
}
