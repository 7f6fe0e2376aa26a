/*
 * Identifies work by spec id together with its generation.
 */
package app.data

data class WorkGenerationalId constructor(
    @JvmField
    val workSpecId: String,
    @JvmField
    val generation: Int
)
