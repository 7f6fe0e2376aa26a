package navcommands

import app.navigation.FragmentSpec

/** One step of screen navigation, queued by the router and applied by NavCommandTask. */
sealed interface NavEntry

/** Replaces the screen on top of the stack with [spec], or opens it on an empty stack. */
class NavFragmentEntry(@JvmField val spec: FragmentSpec) : NavEntry

/** Opens [spec] on top of the stack. */
class NavPop(@JvmField val spec: FragmentSpec) : NavEntry

/** Returns to [target] in the stack; with no target (or one not in the stack) to the root. */
class NavClearEntry(@JvmField val target: FragmentSpec?) : NavEntry

/** Closes the top screen; on an empty stack the back press goes to the activity. */
class NavBackEntry : NavEntry
