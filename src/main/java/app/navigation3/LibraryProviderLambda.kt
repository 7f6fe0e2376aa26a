// Out of the build (build/exclude.txt): the bodies of ProviderLambda's switchIds 8, 16, 17, 26, 27 and 28,
// library code (kotlinx.serialization descriptors, Compose UI node and lazy-layout internals) that R8
// had merged into it, moved here as they stand. Nothing in the app starts these switchIds.
package app.navigation3

import M0.k_2
import androidx.compose.ui.Modifier.Node
import app.ui4.E7_2
import app.ui.components2.u_2
import d0.l
import m1.E_2
import m1.c0_2
import m1.w_2
import n0.J_2
import n0.m0_2
import no.b0_2
import o1.H_2
import java.util.HashSet

internal class LibraryProviderLambda(val switchId: Int, val target: Any?) {
    fun invoke(): Any? {
        when (switchId) {
            8 -> {
                val serializer = target as kotlinx.serialization.KSerializer
                // The serial name is fixed, and the empty array passes no element descriptors.
                val descriptor: lo.h_2 = E7_2.d(
                    "kotlinx.serialization.Polymorphic",
                    lo.c_2.b,
                    arrayOf<kotlinx.serialization.descriptors.SerialDescriptor>(),
                    l(21, serializer)
                )
                return lo.b_2(descriptor, serializer.a)
            }

            16 -> {
                val descriptor = target as lo.h_2
                return b0_2.e(descriptor, descriptor.k)
            }

            17 -> {
                val state: E_2 = (target as c0_2).a()
                val root: H_2 = state.a
                val currentHash = (root.s() as F0.a_2).a.c
                // This runs only when the stored n differs from the value now read from the root;
                // otherwise nothing is touched.
                if (state.n != currentHash) {
                    val iterator = state.f.entries.iterator()
                    // Every entry in f is flagged, not just the changed ones.
                    while (iterator.hasNext()) {
                        (iterator.next().value as w_2).d = true
                    }
                    // s0 is skipped when root.B() is already true.
                    if (!root.B()) {
                        H_2.s0(root, false, 7)
                    }
                }
                return Unit
            }

            26 -> {
                val handle: J_2? = (target as androidx.compose.foundation.lazy.layout.a_2).j
                // A null handle skips u_2.b, and Unit is still returned.
                if (handle != null) {
                    u_2.b(handle)
                }
                return Unit
            }

            27 -> return m0_2(target as k_2, emptyMap())
            28 -> {
                target as n1.d_2
                // f is cleared before the lists are drained.
                target.f = false

                // A HashSet keeps each observer once, so x0 runs once per distinct observer even
                // when several entries reach it.
                val observersToBeNotified = HashSet<o1.d_2>()

                val invalidatedNodes: F0.d_2 = target.d
                val nodeCount = invalidatedNodes.c
                val invalidatedNodeKeys: F0.d_2 = target.e
                // The do-while body runs at least once, so without this guard an empty list would
                // still read index 0.
                if (nodeCount > 0) {
                    val nodes = invalidatedNodes.a
                    var index = 0
                    do {
                        val node = nodes[index] as H_2
                        // Keys are a parallel list: the same index pairs each node with its key.
                        val key = invalidatedNodeKeys.a[index] as n1.h_2
                        val head: Node = node.w.e
                        // Only heads with m set pass their observers on; the rest are dropped when
                        // the list is cleared.
                        if (head.m) {
                            n1.d_2.b(head, key, observersToBeNotified)
                        }
                    } while (++index < nodeCount)
                }
                // Both parallel lists are cleared together so their indexes stay aligned.
                invalidatedNodes.h()
                invalidatedNodeKeys.h()

                val invalidatedModifiers: F0.d_2 = target.b
                val modifierCount = invalidatedModifiers.c
                val invalidatedModifierKeys: F0.d_2 = target.c
                if (modifierCount > 0) {
                    val modifiers = invalidatedModifiers.a
                    var index = 0
                    do {
                        val modifier: Node = modifiers[index] as o1.d_2
                        val key = invalidatedModifierKeys.a[index] as n1.h_2
                        if (modifier.m) {
                            n1.d_2.b(modifier, key, observersToBeNotified)
                        }
                    } while (++index < modifierCount)
                }
                invalidatedModifiers.h()
                invalidatedModifierKeys.h()

                // Notification waits until both lists are drained and cleared, so x0 never sees
                // stale entries.
                for (element in observersToBeNotified) {
                    element.x0()
                }
                return Unit
            }

        }
        return null
    }
}
