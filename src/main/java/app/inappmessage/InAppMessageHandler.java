/*
 * Contract for in-app message display. Both display calls suspend and complete with a Boolean, one
 * taking a message object and one a preview string, while dismissCurrentInAppMessage is a plain
 * non-suspending call.
 */
package app.inappmessage;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface InAppMessageHandler {
    Object displayMessage(@NotNull com.onesignal.inAppMessages.internal.InAppMessage inAppMessage, @NotNull Continuation<? super Boolean> continuation);

    void dismissCurrentInAppMessage();

    Object displayPreviewMessage(@NotNull String messagePreview, @NotNull Continuation<? super Boolean> continuation);
}
