/*
 * Declares three tracking calls that an implementer must provide: one with no arguments and two
 * that each take two non-null strings.
 */
package analytics2;

import org.jetbrains.annotations.NotNull;

public interface EventTracker {
    public void trackInfluenceOpenEvent();

    public void trackOpenedEvent(@NotNull String str, @NotNull String str2);

    public void trackReceivedEvent(@NotNull String str, @NotNull String str2);
}
