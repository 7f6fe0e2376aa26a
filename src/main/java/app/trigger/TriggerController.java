package app.trigger;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Decides whether a message's triggers apply; handlers are added and removed through subscribe and
 * unsubscribe, which accept any Object.
 */
public interface TriggerController extends com.onesignal.common.events.d_2 {

    public abstract boolean evaluateMessageTriggers(@NotNull com.onesignal.taldeZo.internal.a_2 message);

    @Override
    public abstract boolean getHasSubscribers();

    public abstract boolean isTriggerOnMessage(@NotNull com.onesignal.taldeZo.internal.a_2 message, @NotNull Collection<String> triggers);

    public abstract boolean messageHasOnlyDynamicTriggers(@NotNull com.onesignal.taldeZo.internal.a_2 message);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
