@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.ui.support

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition as L0_2
import androidx.compose.runtime.saveable.SaverScope
import kotlin.jvm.internal.Lambda

class ListOrientationLambda(arity: Int) : Lambda<Any?>(arity), Function2<SaverScope, L0_2, Any?> {
    override fun invoke(holder: SaverScope, value: L0_2): Any? {
        // Saved state is a two-item list: the scroll offset and whether the orientation is vertical.
        return listOf(value.offset, value.orientation == Orientation.Vertical)
    }

    companion object {
        @JvmField
        val INSTANCE: ListOrientationLambda = ListOrientationLambda(2)
    }
}
