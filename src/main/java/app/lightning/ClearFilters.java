/*
 * Two distinct filter-event instances with no equals; only identity tells them apart.
 */
package app.lightning;

public final class ClearFilters implements FilterEvent {

    public static final ClearFilters first = new ClearFilters();

    public static final ClearFilters second = new ClearFilters();

}
