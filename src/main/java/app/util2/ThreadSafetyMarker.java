/*
 * Marker annotation with no elements; with no @Retention, it is not visible to reflection at
 * runtime.
 */
package app.util2;

public @interface ThreadSafetyMarker {
}
