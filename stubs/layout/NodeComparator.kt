// Stand-in for compose-ui's private depth comparator of its layout-node sets (DepthSortedSet's
// DepthComparator), under the name that the R8-merged app.data.TaggedHolder gives it: kind 1 orders
// layout nodes by depth, then by identity hash so that distinct nodes at one depth stay apart.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package layout

import androidx.compose.ui.node.LayoutNode

internal class NodeComparator(private val kind: Int) : Comparator<LayoutNode> {
    override fun compare(a: LayoutNode, b: LayoutNode): Int {
        val byDepth = a.depth.compareTo(b.depth)
        return if (byDepth != 0) byDepth else a.hashCode().compareTo(b.hashCode())
    }
}
