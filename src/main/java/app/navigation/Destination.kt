package app.navigation

/**
 * Where a screen asks the app to go; MainActivity's NavigationHandler turns each one into a
 * navigation action, a dialog, a deep link or a web page.
 */
abstract class Destination

/** The name the destination classes extend. */
typealias Bound = Destination
