package app.model;

/** An element that CollectionUtils.filterNonNull inspects; ValueMarkers.EMPTY stands for no value. */
public interface NullableValue {
}
