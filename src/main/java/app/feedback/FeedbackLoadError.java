/*
 * Two marker events told apart by identity, which ShowError maps to its message.
 */
package app.feedback;

public final class FeedbackLoadError extends UserFeedbackUiEvent {
    public static final FeedbackLoadError apiError = new FeedbackLoadError();
    public static final FeedbackLoadError networkError = new FeedbackLoadError();
}
