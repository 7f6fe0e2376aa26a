/*
 * Single-method contract that turns a receiver's Bundle into a NotificationState, with both
 * arguments marked non-null.
 */
package notification2;

import android.content.Context;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public interface BundleProcessor {
    NotificationState processBundleFromReceiver(@NotNull Context context, @NotNull Bundle bundle);
}
