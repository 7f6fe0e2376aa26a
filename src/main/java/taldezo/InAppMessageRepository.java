/*
 * Suspend-style contract over OneSignal InAppMessage objects: clear cached entries, list them, or
 * save one.
 */
package taldezo;

import com.onesignal.inAppMessages.internal.InAppMessage;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface InAppMessageRepository {
   /**
    * Each method returns Object because a Kotlin suspend function yields either its result or a
    * suspension marker.
    */
   Object cleanCachedTaldeZo(@NotNull Continuation<? super Unit> $completion);

   Object listTaldeZo(@NotNull Continuation<? super List<InAppMessage>> $completion);

   Object saveInAppMessage(@NotNull InAppMessage message, @NotNull Continuation<? super Unit> $completion);
}
