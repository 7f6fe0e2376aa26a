package app.flow.coroutines;

/**
 * Adds no members; it only narrows sm.g_2 to a distinct type.
 */
public interface h_2 extends sm.g_2 {}
