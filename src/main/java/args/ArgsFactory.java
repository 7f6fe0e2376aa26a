package args;

/**
 * A module that the fragment and activity components are built with.
 */
public final class ArgsFactory {
}
