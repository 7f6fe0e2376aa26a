package app.groups

import androidx.compose.runtime.Composer

/** R8's outlined group steps of the compiled composables, under the name that the asset screen's content calls. */
object GroupOutlines {
    /** Ends the current replace group (a node when [isNode]), starts group [key], and tells whether [value] changed. */
    @JvmStatic
    fun nextGroupChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean = f0.x_2.G(composer, isNode, key, value)
}
