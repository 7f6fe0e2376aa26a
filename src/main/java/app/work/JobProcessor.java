/*
 * Two suspending operations, each taking a Continuation of Unit: one with no input, one given a
 * NotificationRecord and an int.
 */
package app.work;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import notifications.NotificationRecord;

import org.jetbrains.annotations.NotNull;

public interface JobProcessor {

    Object process(@NotNull Continuation<? super Unit> continuation);

    Object processNotification(@NotNull NotificationRecord notificationRecord, int i, @NotNull Continuation<? super Unit> continuation);
}
