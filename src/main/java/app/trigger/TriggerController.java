/*
 * Contract for evaluating an in-app message's triggers and checking the message against a set of
 * trigger keys or for dynamic-only triggers. Handler subscription comes from the OneSignal event
 * notifier it extends.
 */
package app.trigger;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface TriggerController extends com.onesignal.common.events.IEventNotifier {

    public abstract boolean evaluateMessageTriggers(@NotNull com.onesignal.inAppMessages.internal.InAppMessage message);

    @Override
    public abstract boolean getHasSubscribers();

    public abstract boolean isTriggerOnMessage(@NotNull com.onesignal.inAppMessages.internal.InAppMessage message, @NotNull Collection<String> triggers);

    public abstract boolean messageHasOnlyDynamicTriggers(@NotNull com.onesignal.inAppMessages.internal.InAppMessage message);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
