package navigation

import app.model.bundles.IndexedCallback
import app.navigation.FragmentSpec
import navcommands.NavBackEntry
import navcommands.NavClearEntry
import navcommands.NavEntry
import navcommands.NavFragmentEntry
import navcommands.NavPop

/** The callbacks waiting for a screen's result, by key; each is called once with the result. */
class ResultRegistry {
    @JvmField
    val listeners = LinkedHashMap<String, (Any) -> Unit>()

    fun sendResult(key: String, data: Any) {
        // Java screens register an IndexedCallback, which holds the function to call.
        @Suppress("UNCHECKED_CAST")
        when (val listener = (listeners as MutableMap<String, Any?>).remove(key)) {
            is IndexedCallback -> listener.callback.invoke(data)
            is Function1<*, *> -> (listener as (Any) -> Unit)(data)
        }
    }
}

/** Applies navigation commands to the screens it shows (NavCommandTask for fragments). */
fun interface CommandNavigator {
    fun applyCommands(commands: Array<NavEntry>)
}

/**
 * Holds the navigator of the screen that is showing. Commands sent while none is registered wait
 * and run, in order, once one is.
 */
class NavigatorHolder {
    private var navigator: CommandNavigator? = null
    private val pending = ArrayList<Array<NavEntry>>()

    fun register(navigator: CommandNavigator) {
        this.navigator = navigator
        while (pending.isNotEmpty()) navigator.applyCommands(pending.removeAt(0))
    }

    fun unregister() {
        navigator = null
    }

    fun execute(commands: Array<NavEntry>) {
        navigator?.applyCommands(commands) ?: pending.add(commands)
    }
}

/** Sends navigation commands to the registered navigator. */
class Router(@JvmField val navigatorHolder: NavigatorHolder = NavigatorHolder()) {
    @JvmField
    val resultRegistry = ResultRegistry()

    fun executeCommands(vararg commands: NavEntry) {
        navigatorHolder.execute(arrayOf(*commands))
    }

    fun navigate(vararg commands: NavEntry) = executeCommands(*commands)

    /** Opens [screen] on top of the current one. */
    fun navigate(screen: FragmentSpec) = executeCommands(NavPop(screen))

    /** Clears the stack and shows [screen] as its root. */
    fun dispatch(screen: FragmentSpec) = executeCommands(NavClearEntry(null), NavFragmentEntry(screen))

    /** Ends the flow: clears the stack, then goes back out of it. */
    fun finishChain() = executeCommands(NavClearEntry(null), NavBackEntry())

    /** Goes back one screen. */
    fun navigateBack() = executeCommands(NavBackEntry())
}
