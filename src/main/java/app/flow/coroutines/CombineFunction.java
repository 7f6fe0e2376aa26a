package app.flow.coroutines;

/**
 * Adds no members; it only narrows kotlin.Function to a distinct type for the combine steps of
 * eleven flows.
 */
public interface CombineFunction extends kotlin.Function<Object> {}
