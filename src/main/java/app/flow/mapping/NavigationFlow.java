package app.flow.mapping;

/**
 * The navigation source that the KYC view model is built with; it keeps it as given, and none of
 * its members are called in this tree.
 */
public final class NavigationFlow {
}
