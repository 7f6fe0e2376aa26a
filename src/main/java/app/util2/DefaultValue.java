package app.util2;

/** A marker value: the one shared instance stands in DefaultValues.value. */
public final class DefaultValue {
}
