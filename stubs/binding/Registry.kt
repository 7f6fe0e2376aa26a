/*
 * Stand-in for a library's component registry (not served by any registry): each registered class
 * is recorded against the contracts it provides. Only what Helpers.registerProvides calls.
 */
package binding

class Registry {
    private val providers = mutableMapOf<Class<*>, MutableList<Class<*>>>()

    fun register(type: Class<*>): Registration = Registration(type)

    inner class Registration(private val type: Class<*>) {
        fun provides(contract: Class<*>): Registration {
            providers.getOrPut(contract) { mutableListOf() }.add(type)
            return this
        }
    }
}
