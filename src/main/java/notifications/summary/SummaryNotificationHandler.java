package notifications.summary;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.coroutines.context.c_2;

/**
 * Operations on group summary notifications. Each takes a continuation as its last argument and
 * returns an Object.
 */
public interface SummaryNotificationHandler {
    Object clearNotificationOnSummaryClick(@NotNull String groupId, @NotNull c_2<? super Unit> continuation);

    Object updatePossibleDependentSummaryOnDismiss(int notificationId, @NotNull c_2<? super Unit> continuation);

    Object updateSummaryNotificationAfterChildRemoved(@NotNull String group, boolean dismissed, @NotNull c_2<? super Unit> continuation);
}
