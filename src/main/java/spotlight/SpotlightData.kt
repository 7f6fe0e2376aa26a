/*
 * Names a spotlight flow and its ordered steps, each pairing a string with an ArgsFactory.
 */
package spotlight

internal data class SpotlightData(
    @JvmField
    val flowIdentifier: String,
    val steps: List<Pair<String, ArgsFactory>>,
)
