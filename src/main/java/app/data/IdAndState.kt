/*
 * Pairs a work id with a state code. Equality compares both fields, and toString renders the code
 * through WorkStateNames.
 */
package app.data

import app.util.StateUtils as EnumOrdinals
import workstate.WorkStateNames

class IdAndState {
    @JvmField
    var id: String? = null

    // Unboxed enum value of the work state.
    @JvmField
    var state: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false
        if (id != other.id) return false
        return state == other.state
    }

    /**
     * Requires id to be set, because a null id throws here.
     */
    override fun hashCode(): Int = id!!.hashCode() * 31 + EnumOrdinals.hashOf(state)

    override fun toString(): String = "IdAndState(id=" + id + ", state=" + WorkStateNames.nameOf(state) + ")"
}
