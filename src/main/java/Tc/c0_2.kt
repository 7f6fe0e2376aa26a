package Tc

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import app.ui.components2.composeIn

/**
 * The decoration of TextFieldStyles.LabeledTextField's field: while [value] is empty, [label]
 * stands in the field in [labelColor] (packed); once text is typed it floats above the field,
 * smaller. It is the field's decoration box, called with the inner text field.
 */
class c0_2(private val value: TextFieldValue, private val label: String, private val labelColor: Long) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) {
            val color = Color(labelColor.toULong())
            Column {
                if (value.text.isNotEmpty()) Text(label, color = color, fontSize = 13.sp)
                Box {
                    if (value.text.isEmpty()) Text(label, color = color)
                    (innerTextField as @Composable () -> Unit)()
                }
            }
        }
        return Unit
    }
}
