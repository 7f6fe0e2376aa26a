package app.inapp.prompt;

import com.onesignal.inAppMessages.internal.prompt.impl.b_2;

import org.jetbrains.annotations.NotNull;

public interface PromptFactory {
    /**
     * Builds the prompt for the given type string, which must not be null.
     */
    b_2 createPrompt(@NotNull String promptType);
}
