/*
 * Lists the three feedback filter choices: all, positive or negative.
 */
package app.offer.model;

public enum FeedbackFilter {
	ALL,
	POSITIVE,
	NEGATIVE
}
