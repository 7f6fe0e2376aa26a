/*
 * Holds two untyped slots, state and payload, whose contents depend on an integer kind chosen at
 * construction. The int constructor fills both slots per kind: a frame-info object for 13, a lazy
 * node map and a comparator-sorted node set for 17, a reference array with a queue for 18, paired
 * lists for 19, and paired linked maps for 21. Any other kind leaves both slots null. The node
 * methods and toString expect kind 17, and update expects a frame-info state, because they cast
 * their slot without checking.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data

import android.os.Handler
import com.airbnb.lottie.value.LottieFrameInfo
import androidx.compose.runtime.collection.MutableVector as ReferenceArray
import androidx.compose.ui.internal.throwIllegalStateException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import layout.NodeComparator
import androidx.compose.ui.node.TreeSet as SortedNodeSet
import androidx.compose.ui.node.LayoutNode as UiNode

open class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField var state: Any?,
    @JvmField var payload: Any?
) {
    /**
     * Stores target as payload beside a fresh frame-info state, so update can later fill that
     * state and return target.
     */
    constructor(target: Any?) : this(13, LottieFrameInfo<Any?>(), target)

    constructor(handler: Handler) : this(1, HashMap<Any, Any>(), handler)

    /**
     * The primary constructor first stores null in both slots, and the kind switch then replaces
     * them.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            13 -> {
                state = LottieFrameInfo<Any?>()
                payload = null
            }
            17 -> {
                state = lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<UiNode, Int>() }
                val comparator = NodeComparator(1)
                payload = SortedNodeSet(comparator)
            }
            18 -> {
                // Starts with room for 16 references and a size of 0.
                state = ReferenceArray(arrayOfNulls<Reference<*>>(16), 0)
                payload = ReferenceQueue<Any>()
            }
            19 -> {
                state = ArrayList<Any>()
                payload = ArrayList<Any>()
            }
            21 -> {
                state = LinkedHashMap<Any, Any>()
                payload = LinkedHashMap<Any, Any>()
            }
            else -> {}
        }
    }

    internal fun addNode(node: UiNode) {
        // Rejects unattached nodes before the payload is cast or the set is touched.
        if (!node.isAttached) {
            throwIllegalStateException("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (payload as SortedNodeSet<UiNode>).add(node)
    }

    internal fun removeNode(node: UiNode): Boolean {
        if (!node.isAttached) {
            throwIllegalStateException("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (payload as SortedNodeSet<UiNode>).remove(node)
    }

    /**
     * Returns payload whatever params hold.
     */
    fun resolve(params: LottieFrameInfo<Any?>): Any? {
        return payload
    }

    fun update(
        first: Float,
        second: Float,
        firstValue: Any?,
        secondValue: Any?,
        third: Float,
        fourth: Float,
        fifth: Float
    ): Any? {
        val params = state as LottieFrameInfo<Any?>
        params.set(first, second, firstValue, secondValue, third, fourth, fifth)
        return resolve(params)
    }

    override fun toString(): String {
        return when (kind) {
            17 -> (payload as SortedNodeSet<*>).toString()
            else -> super.toString()
        }
    }

}
