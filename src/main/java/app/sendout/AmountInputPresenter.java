/*
 * Wires an amount-entry layout to callbacks and to the owner's lifecycle. The constructor attaches
 * a text watcher and a focus listener to the edit text held in clearButton, turns clicks on
 * titleView and inputField into SendoutCallback calls, and builds three drawables through
 * LazyFactory from the same callback type. It then registers itself as a lifecycle observer so
 * that cancel runs on destroy; job and focused are not set here.
 */
package app.sendout;

import app.ui.binding.RadioFieldBinding;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.OnLifecycleEvent;

import flows.FlowDefaults;

import kotlin.jvm.functions.Function1;

import app.util2.LazyFactory;
import app.util2.LazyMode;

import app.ui7.ViewUtils;

import app.verification.personal.FieldTextWatcher;

import app.ui2.FocusChangeListener;

public final class AmountInputPresenter implements LifecycleObserver {
    public final RadioFieldBinding binding;
    public final Object feeLazy;
    public boolean focused;
    public Job job;
    public final LifecycleCoroutineScope lifecycleOwner;
    public final Object limitLazy;
    public final Function1 model;
    public final Object rateLazy;

    public AmountInputPresenter(final LifecycleOwner lifecycleOwner, RadioFieldBinding binding, Function1 model) {
        this.binding = binding;
        this.model = model;
        this.lifecycleOwner = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        ((AppCompatEditText) binding.clearButton).addTextChangedListener(new FieldTextWatcher(5,this));
        final LinearLayout inputField = (LinearLayout) binding.inputField;
        final ImageButton phoneButton = (ImageButton) binding.titleView;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Clicks on titleView run SendoutCallback index 3, which passes Offer.INSTANCE5 to model.
        ViewUtils.collectClicks(phoneButton, CoroutineLauncher.eventsOf(FlowDefaults.defaultEvent), new SendoutCallback(this, 3));
        ((AppCompatEditText) binding.clearButton).setOnFocusChangeListener(new FocusChangeListener(9,this));
        // Clicks on inputField run index 4, which moves focus to the clearButton edit text, so a
        // tap anywhere in the field focuses the input.
        ViewUtils.collectClicks(inputField, CoroutineLauncher.eventsOf(FlowDefaults.defaultEvent), new SendoutCallback(this, 4));

        LazyMode none = LazyMode.NONE;
        // Indices 0, 1 and 2 return the bitcoin, USDT and ethereum drawables, loaded from the
        // inputField's context.
        this.feeLazy = LazyFactory.createLazy(none, new SendoutCallback(this, 0));
        this.rateLazy = LazyFactory.createLazy(none, new SendoutCallback(this, 1));
        this.limitLazy = LazyFactory.createLazy(none, new SendoutCallback(this, 2));
        // Registration comes last, after every final field has been assigned.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void cancel() {
        // On destroy only a job stored in the field is cancelled; a null job is skipped, and the
        // field keeps its reference afterwards.
        Job cancellable = this.job;
        if (cancellable != null) {
            cancellable.cancel(null);
        }
    }
}
