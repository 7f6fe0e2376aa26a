/*
 * Maps a non-null prompt type name to an in-app message prompt.
 */
package app.inapp.prompt;

import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt;

import org.jetbrains.annotations.NotNull;

public interface PromptFactory {
    InAppMessagePrompt createPrompt(@NotNull String promptType);
}
