/*
 * Declares suspending calls that keep a notification group's summary up to date: one on a summary
 * click, and one each for a child being dismissed or removed.
 */
package notifications.summary;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface SummaryNotificationHandler {
    Object clearNotificationOnSummaryClick(@NotNull String groupId, @NotNull Continuation<? super Unit> continuation);

    Object updatePossibleDependentSummaryOnDismiss(int notificationId, @NotNull Continuation<? super Unit> continuation);

    Object updateSummaryNotificationAfterChildRemoved(@NotNull String group, boolean dismissed, @NotNull Continuation<? super Unit> continuation);
}
