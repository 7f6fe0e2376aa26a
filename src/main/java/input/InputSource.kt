package input

import app.ui.components2.TitledSection

/** The state of a send-out address that the user typed or pasted in (DispatchLambda type 11). */
object InputSource : TitledSection()
