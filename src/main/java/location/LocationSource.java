/*
 * A location source that is started and stopped through suspend calls and notifies subscribed
 * handlers. start completes with a Boolean and stop with Unit, while getLastLocation returns a
 * Location without suspending.
 */
package location;

import android.location.Location;

import kotlin.coroutines.Continuation;

import com.onesignal.common.events.IEventNotifier;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface LocationSource extends IEventNotifier {
    Object start(@NotNull Continuation<? super Boolean> continuation);

    Object stop(@NotNull Continuation<? super Unit> continuation);

    @Override // com.onesignal.common.events.IEventNotifier
    boolean getHasSubscribers();
    @Override // com.onesignal.common.events.IEventNotifier
    void subscribe(Object handler);
    @Override // com.onesignal.common.events.IEventNotifier
    void unsubscribe(Object handler);
    Location getLastLocation();
}
