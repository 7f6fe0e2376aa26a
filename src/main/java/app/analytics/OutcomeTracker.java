/*
 * Declares three ways to record an outcome by name, one of them carrying a float value.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public interface OutcomeTracker {
    void addOutcome(@NotNull String outcomeName);

    void addOutcomeWithValue(@NotNull String outcomeName, float value);

    void addUniqueOutcome(@NotNull String outcomeName);
}
