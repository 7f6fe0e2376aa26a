/*
 * Stand-in for an image loader's utilities (library-internal): SystemEventReceiver kind 2 touches
 * its shared buffer before reading the active network.
 */
package networking

object NetworkUtils {
    @JvmField
    val buffer: StringBuilder = StringBuilder()
}
