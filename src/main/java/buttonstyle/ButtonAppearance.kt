package buttonstyle

import androidx.compose.ui.graphics.Color

/** How a button label is drawn: the colour of its text. */
data class ButtonAppearance(val buttonColor: Color)
