/*
 * Six interaction labels, such as tap, swipe and select; no data attached.
 */
package app.analytics.params;

public enum InteractionType {
    TAP,
    SWIPE,
    SEARCH,
    LINK,
    CLOSE,
    SELECT;

}
