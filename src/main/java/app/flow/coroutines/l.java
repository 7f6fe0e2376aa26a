package app.flow.coroutines;

/**
 * Adds no members; it only narrows sm.g_2 to a distinct type.
 */
public interface l extends sm.g_2 {}
