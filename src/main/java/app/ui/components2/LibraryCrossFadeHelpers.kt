// Compose UI's internal traversable-node walk (library body under renamed members), moved out of
// CrossFadeHelpers.kt; it is listed in build/exclude.txt and not built.
@file:JvmName("LibraryCrossFadeHelpers")

package app.ui.components2

import app.ui4.j7_2

// Walks up the node tree and returns the nearest traversable ancestor whose key equals [key].
fun findAncestorLocal(node: o1.n_2, key: Any?): o1.v0_2? {
    // Only attached nodes may be walked; an unattached head throws before any traversal.
    val head = (node as androidx.compose.ui.Modifier.Node).a
    if (!head.m) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var parent: androidx.compose.ui.Modifier.Node? = head.e
    var layoutNode: o1.H_2? = o1.o_2.f(node)
    // The outer loop moves up one layout node per pass via G(). The inner loop scans the chain
    // from `parent`, and the next pass starts at that layout node's w.d.
    while (layoutNode != null) {
        // Chains where w.e.d lacks 0x40000 are skipped without visiting any of their nodes.
        if ((layoutNode.w.e.d and 0x40000) != 0) {
            while (parent != null) {
                if ((parent.c and 0x40000) != 0) {
                    var candidate: androidx.compose.ui.Modifier.Node? = parent
                    var stack: F0.d_2<androidx.compose.ui.Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is o1.v0_2) {
                            // With a null key, this matches candidates whose e() is also null.
                            if (key == candidate.e()) {
                                return candidate
                            }
                        } else if ((candidate.c and 0x40000) != 0 && candidate is o1.p_2) {
                            // A delegating node is expanded into its delegates that carry 0x40000.
                            var delegate: androidx.compose.ui.Modifier.Node? = candidate.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x40000) != 0) {
                                    // The first matching delegate is followed in place. The
                                    // 16-entry stack is allocated only when a second one turns up,
                                    // so single delegation allocates nothing.
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = F0.d_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                        }
                                        // The held first delegate is pushed once and then cleared,
                                        // so a third delegate does not push it again.
                                        if (candidate != null) {
                                            stack.c(candidate)
                                            candidate = null
                                        }
                                        stack.c(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            // With exactly one match, the loop runs again on that delegate without
                            // touching the stack. With zero or several matches, the next candidate
                            // comes from o1.o_2.b(stack).
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = o1.o_2.b(stack)
                    }
                }
                parent = parent.e
            }
        }
        layoutNode = layoutNode.G()
        val nodeChain = if (layoutNode != null) layoutNode.w else null
        parent = if (nodeChain != null) nodeChain.d else null
    }
    return null
}

// Returns the nearest ancestor with the same key and the same class as [node].
fun findAncestorWithSameKey(node: o1.v0_2): o1.v0_2? {
    val head = (node as androidx.compose.ui.Modifier.Node).a
    if (!head.m) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var parent: androidx.compose.ui.Modifier.Node? = head.e
    var layoutNode: o1.H_2? = o1.o_2.f(node)
    while (layoutNode != null) {
        if ((layoutNode.w.e.d and 0x40000) != 0) {
            while (parent != null) {
                if ((parent.c and 0x40000) != 0) {
                    var candidate: androidx.compose.ui.Modifier.Node? = parent
                    var stack: F0.d_2<androidx.compose.ui.Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is o1.v0_2) {
                            // Key equality alone is not enough; P0.a_2.a(node, candidate) must
                            // also hold. Delegate expansion then works as in findAncestorLocal.
                            if (node.e() == candidate.e() && P0.a_2.a(node, candidate)) {
                                return candidate
                            }
                        } else if ((candidate.c and 0x40000) != 0 && candidate is o1.p_2) {
                            var delegate: androidx.compose.ui.Modifier.Node? = candidate.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = F0.d_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.c(candidate)
                                            candidate = null
                                        }
                                        stack.c(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = o1.o_2.b(stack)
                    }
                }
                parent = parent.e
            }
        }
        layoutNode = layoutNode.G()
        val nodeChain = if (layoutNode != null) layoutNode.w else null
        parent = if (nodeChain != null) nodeChain.d else null
    }
    return null
}

// Visits the pointer hover icon ancestors of [node] until [block] returns false.
fun traverseHoverIconAncestors(node: i1.l, block: (Any?) -> Any?) {
    val head = node.a
    if (!head.m) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var parent: androidx.compose.ui.Modifier.Node? = head.e
    var layoutNode: o1.H_2? = o1.o_2.f(node)
    while (layoutNode != null) {
        if ((layoutNode.w.e.d and 0x40000) != 0) {
            while (parent != null) {
                if ((parent.c and 0x40000) != 0) {
                    var candidate: androidx.compose.ui.Modifier.Node? = parent
                    var stack: F0.d_2<androidx.compose.ui.Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is o1.v0_2) {
                            var proceed = true
                            // Non-matching candidates always continue. Only a match calls block,
                            // and its result must be a Boolean or the cast throws.
                            if ("androidx.compose.ui.input.pointer.PointerHoverIcon" == candidate.e()
                                && P0.a_2.a(node, candidate)
                            ) {
                                proceed = block.invoke(candidate) as Boolean
                            }
                            // A false result from block ends the whole walk, including the layout
                            // nodes further up.
                            if (!proceed) {
                                return
                            }
                        } else if ((candidate.c and 0x40000) != 0 && candidate is o1.p_2) {
                            var delegate: androidx.compose.ui.Modifier.Node? = candidate.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = F0.d_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.c(candidate)
                                            candidate = null
                                        }
                                        stack.c(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = o1.o_2.b(stack)
                    }
                }
                parent = parent.e
            }
        }
        layoutNode = layoutNode.G()
        val nodeChain = if (layoutNode != null) layoutNode.w else null
        parent = if (nodeChain != null) nodeChain.d else null
    }
}

// Visits descendants with the same key and class as [node]; [block] decides how the traversal goes on.
fun traverseDescendantsWithSameKey(node: o1.v0_2, block: (Any?) -> Any?) {
    val head = (node as androidx.compose.ui.Modifier.Node).a
    if (!head.m) {
        // An unattached head ends in an exception before the stack is built.
        j7_2.d("visitSubtreeIf called on an unattached node")
        throw NullPointerException()
    }
    val stack = F0.d_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
    val child = head.f
    if (child == null) {
        o1.o_2.a(stack, head)
    } else {
        stack.c(child)
    }
    outer@ while (stack.n()) {
        // Each pass takes the entry at index c - 1.
        val next = stack.q(stack.c - 1)
        if ((next.d and 0x40000) != 0) {
            var sibling: androidx.compose.ui.Modifier.Node? = next
            while (sibling != null) {
                if ((sibling.c and 0x40000) != 0) {
                    var nested: F0.d_2<androidx.compose.ui.Modifier.Node>? = null
                    var candidate: androidx.compose.ui.Modifier.Node? = sibling
                    while (candidate != null) {
                        if (candidate is o1.v0_2) {
                            // block's result must be an o1.u0_2. Candidates that don't match count
                            // as ContinueTraversal.
                            val action = if (node.e() == candidate.e() && P0.a_2.a(node, candidate)) {
                                block.invoke(candidate) as o1.u0_2
                            } else {
                                o1.u0_2.ContinueTraversal
                            }
                            // Cancel returns at once, and any queued entries are never visited.
                            if (action == o1.u0_2.CancelTraversal) {
                                return
                            }
                            // This jumps past the o1.o_2.a(stack, next) call at the end of the
                            // pass, and the rest of this chain is not scanned.
                            if (action == o1.u0_2.SkipSubtreeAndContinueTraversal) {
                                continue@outer
                            }
                        } else if ((candidate.c and 0x40000) != 0 && candidate is o1.p_2) {
                            var delegate: androidx.compose.ui.Modifier.Node? = candidate.o
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (nested == null) {
                                            nested = F0.d_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            nested.c(candidate)
                                            candidate = null
                                        }
                                        nested.c(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = o1.o_2.b(nested)
                    }
                }
                sibling = sibling.f
            }
        }
        o1.o_2.a(stack, next)
    }
}
