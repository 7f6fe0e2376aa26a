package app.convert.state;

import androidx.lifecycle.Observer;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

// Forwards a change to the wrapped observer only while the live data's pending flag is set.
public final class SingleEventObserver implements Observer {
    public final MutableLiveData liveData;
    public final Observer observer;

    public SingleEventObserver(MutableLiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        // The flag goes from true to false atomically, so only one observer sharing this live data
        // sees each pending value.
        if (((app.notificationpreferences.SingleLiveEvent) this.liveData).pending.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
