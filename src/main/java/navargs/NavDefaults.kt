package navargs

import androidx.navigation.NavOptions

/** A fresh options builder for each navigation; nothing is popped unless popUpTo is set. */
object NavDefaults {
    val builder: PopUpOptions
        get() = PopUpOptions()
}

class PopUpOptions {
    var popUpTo: Int = -1
    var inclusive: Boolean = false
    var saveState: Boolean = false

    fun build(): NavOptions = NavOptions.Builder().setPopUpTo(popUpTo, inclusive, saveState).build()
}
