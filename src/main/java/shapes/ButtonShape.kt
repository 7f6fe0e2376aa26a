package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The corners of the app's buttons. */
val ButtonShape: Shape = RoundedCornerShape(8.dp)
