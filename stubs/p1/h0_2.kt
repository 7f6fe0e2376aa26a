// Stand-in: Compose UI's composition locals (CompositionLocalsKt) under the renamed name that the
// app's code reads them by; hands on to the real library.
package p1

import androidx.compose.ui.platform.LocalFocusManager

@Suppress("ClassName")
object h0_2 {
    /** The focus manager of the composition (LocalFocusManager). */
    @JvmField
    val g = LocalFocusManager
}
