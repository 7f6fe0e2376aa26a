package app.flow.coroutines;

/**
 * Adds no members; it only narrows kotlin.Function to a distinct type.
 */
public interface j_2 extends kotlin.Function {}
