package app.lightning;

/**
 * Single filter effect with no data.
 */
public final class ResetFilters implements FilterAction {

    public static final ResetFilters INSTANCE = new ResetFilters();

}
