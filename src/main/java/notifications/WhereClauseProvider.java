/*
 * Declares one method returning a non-null StringBuilder holding a where clause.
 */
package notifications;

import org.jetbrains.annotations.NotNull;

public interface WhereClauseProvider {
    @NotNull
    StringBuilder recentUninteractedWithNotificationsWhere();
}
