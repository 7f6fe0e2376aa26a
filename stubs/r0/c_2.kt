/*
 * Stand-in under the renamed name r0.c_2 (foundation's CornerSize of a Dp). CornerSize(size: Dp)
 * is mangled for Java; this hands on to it, the Dp coming as a Float.
 */
package r0

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

class c_2(size: Float) : CornerSize by CornerSize(size.dp)
