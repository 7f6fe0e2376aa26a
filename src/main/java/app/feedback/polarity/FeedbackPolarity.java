/*
 * Two values, POSITIVE and NEGATIVE, that mark the sign of feedback.
 */
package app.feedback.polarity;

public enum FeedbackPolarity {
    POSITIVE,
    NEGATIVE
}
