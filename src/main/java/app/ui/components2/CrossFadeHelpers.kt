@file:JvmName("CrossFadeHelpers")

package app.ui.components2

import app.ui4.j7_2
import state.ResultState

// Bits of `changed` and `dirty` follow the Compose compiler's per-parameter change tracking.
fun AppCrossFade(
    modifier: androidx.compose.ui.Modifier?,
    label: String?,
    animationSpec: androidx.compose.animation.core.FiniteAnimationSpec?,
    targetState: Any?,
    contentKey: (Any?) -> Any?,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(207306869)
    // Each parameter owns three bits of `changed` and `dirty`, starting at bit 1: modifier 1-3,
    // label 4-6, animationSpec 7-9, targetState 10-12, contentKey 13-15, content 16-18. Bit 0 is
    // kept out of every slot and blocks skipping.
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier: androidx.compose.ui.Modifier?
    if (modifierDefault != 0) {
        // A defaulted parameter gets both low bits of its slot set (6 here), so it is never
        // compared and still passes the skip test.
        dirty = changed or 6
        resolvedModifier = modifier
    } else if ((changed and 6) == 0) {
        resolvedModifier = modifier
        // The argument is only compared when the caller left the slot empty. It gets 4 when
        // composer.f returns true and 2 otherwise; a filled slot keeps the caller's bits.
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        resolvedModifier = modifier
        dirty = changed
    }
    val labelDefault = defaults and 2
    var resolvedLabel: String?
    if (labelDefault != 0) {
        dirty = dirty or 0x30
        resolvedLabel = label
    } else if ((changed and 0x30) == 0) {
        resolvedLabel = label
        dirty = dirty or (if (composer.changed(label)) 32 else 16)
    } else {
        resolvedLabel = label
    }
    val specDefault = defaults and 4
    var resolvedSpec: androidx.compose.animation.core.FiniteAnimationSpec?
    if (specDefault != 0) {
        dirty = dirty or 0x180
        resolvedSpec = animationSpec
    } else if ((changed and 0x180) == 0) {
        resolvedSpec = animationSpec
        dirty = dirty or (if (composer.changedInstance(animationSpec)) 256 else 128)
    } else {
        resolvedSpec = animationSpec
    }
    if ((changed and 0xc00) == 0) {
        // Bit 0x1000 of the caller's targetState slot picks composer.h instead of composer.f for
        // this comparison.
        val stateChanged = if ((changed and 0x1000) == 0) composer.changed(targetState) else composer.changedInstance(targetState)
        dirty = dirty or (if (stateChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(contentKey)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
    }
    // The mask takes bit 0 and the low bit of every slot. Skipping needs each low bit set (value
    // 2, or the defaulted 6) and bit 0 clear. Example: targetState recorded as 4 sets 0x800 and
    // leaves 0x400 clear, so the body runs.
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Defaults are filled in only on this path. The skip path keeps the raw arguments, and the
        // restart lambda passes `defaults` unchanged, so they are resolved again on the next run.
        if (modifierDefault != 0) {
            resolvedModifier = androidx.compose.ui.Modifier
        }
        if (labelDefault != 0) {
            resolvedLabel = "AcmeCrossFade"
        }
        if (specDefault != 0) {
            resolvedSpec = e0.f_2.l(0, 7, null)
        }
        // The callee takes targetState first and label second. Bits 10-12 shift down by 9 into
        // bits 1-3, and label's bits 4-6 stay where they are. Example: dirty 0xc00 gives 6 in slot
        // 0.
        val transition = e0.p0_2.c(targetState, resolvedLabel, composer, ((dirty shr 9) and 0xe) or (dirty and 0x70))
        // This reorders the slots for a callee taking (transition, modifier, spec, contentKey,
        // content). Modifier moves up 3 into bits 4-6, spec stays at 7-9, and contentKey and
        // content move down 3 into 10-12 and 13-15. Slot 0, the new transition, stays zero.
        val shifted = dirty shr 3
        b6.q0_2.a(
            transition, resolvedModifier, resolvedSpec, contentKey, content, composer,
            ((dirty shl 3) and 0x70) or (dirty and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000), 0
        )
    }
    // Restart replays the call with the resolved arguments and `changed or 1`. Bit 0 makes the
    // replay fail the skip test and run the body.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            AppCrossFade(
                resolvedModifier, resolvedLabel, resolvedSpec, targetState, contentKey, content,
                restartComposer, changed or 1, defaults
            )
        }
    }
}

fun AppResultCrossFade(
    modifier: androidx.compose.ui.Modifier?,
    label: String?,
    animationSpec: androidx.compose.animation.core.FiniteAnimationSpec?,
    targetState: ResultState?,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1873990504)
    // Slots here are modifier 1-3, label 4-6, animationSpec 7-9, targetState 10-12 and content
    // 13-15.
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier: androidx.compose.ui.Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        resolvedModifier = modifier
    } else if ((changed and 6) == 0) {
        resolvedModifier = modifier
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        resolvedModifier = modifier
        dirty = changed
    }
    val labelDefault = defaults and 2
    var resolvedLabel: String?
    if (labelDefault != 0) {
        dirty = dirty or 0x30
        resolvedLabel = label
    } else if ((changed and 0x30) == 0) {
        resolvedLabel = label
        dirty = dirty or (if (composer.changed(label)) 32 else 16)
    } else {
        resolvedLabel = label
    }
    // animationSpec's slot gets both bits, so that argument is never compared and always passes
    // the skip test.
    var flags = dirty or 0x180
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.changedInstance(targetState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    val usedSpec: androidx.compose.animation.core.FiniteAnimationSpec?
    if ((flags and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
        usedSpec = animationSpec
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = androidx.compose.ui.Modifier
        }
        if (labelDefault != 0) {
            resolvedLabel = "AcmeResultCrossFade"
        }
        // The crossfade always runs with the default tween spec.
        val spec = e0.f_2.l(0, 7, null)
        composer.startReplaceGroup(164765522)
        // The key lambda captures nothing. It is stored once, when the slot still holds the empty
        // marker, and reused after that.
        var remembered = composer.rememberedValue()
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            // States map to their runtime class, so two states of the same ResultState subclass
            // share one key. A null state maps to a null key.
            remembered = { state: Any? -> state?.javaClass }
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val contentKey = remembered as (Any?) -> Any?
        composer.endReplaceGroup()
        // Slot positions for modifier, label, spec and targetState match AppCrossFade. 0x36000
        // sets both bits in the contentKey and content slots, so the callee counts those two as
        // unchanged.
        AppCrossFade(
            resolvedModifier, resolvedLabel, spec, targetState, contentKey,
            L0.l.b(892750923, { state: Any?, innerComposer: androidx.compose.runtime.Composer, innerChanged: Int ->
                content.invoke(state, innerComposer, innerChanged)
            }, composer),
            composer,
            (flags and 0xe) or 0x36000 or (flags and 0x70) or (flags and 0x380) or (flags and 0x1c00), 0
        )
        // The restart lambda receives the spec actually used. On the skip path it gets the
        // caller's argument instead.
        usedSpec = spec
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            AppResultCrossFade(
                resolvedModifier, resolvedLabel, usedSpec, targetState, content,
                restartComposer, changed or 1, defaults
            )
        }
    }
}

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
