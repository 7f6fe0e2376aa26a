package widgetkit

import android.view.View
import com.velravik.designsystem.widget.CustomNumericKeyboard
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A keypad button's visibility as a Boolean property: kind 0 is the fingerprint button, kind 1 the
 * forgot button. A hidden button keeps its place in the grid.
 */
class BooleanVisibilityDelegate(private val keyboard: CustomNumericKeyboard, private val kind: Int) :
    ReadWriteProperty<Any?, Boolean> {

    private fun button(): View =
        if (kind == 0) keyboard.binding.fingerprintButton else keyboard.binding.forgotButton

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = button().visibility == View.VISIBLE

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        button().visibility = if (value) View.VISIBLE else View.INVISIBLE
    }
}
