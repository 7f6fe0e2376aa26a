package app.ui.buttons

import androidx.compose.ui.unit.Dp

/** A button's sizes: [loaderSize] is the side of the spinner that stands in for its content while it loads. */
class ButtonDimensions(val loaderSize: Dp)
