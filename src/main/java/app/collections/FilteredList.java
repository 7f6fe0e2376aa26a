package app.collections;

import java.util.ArrayList;

/** The list that CollectionUtils.filterNonNull fills: the kept elements, in source order. */
public final class FilteredList extends ArrayList {
}
