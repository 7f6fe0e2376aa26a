/*
 * Wraps a crossfade in two composables that track per-argument change bits inside Compose restart
 * groups. AppCrossFade builds a dirty mask over its six arguments and skips when no slot reports a
 * change. Otherwise it fills in defaults, passes targetState and the label to e0.p0_2.c, and hands
 * that result with the rest to b6.q0_2.a, repacking bits into each callee's slot order.
 * AppResultCrossFade settles the spec and a remembered class-based key itself, then calls
 * AppCrossFade with those slots already marked. Each registers itself in updateScope so that a
 * restart replays the call with the same arguments.
 */
@file:JvmName("CrossFadeHelpers")

package app.ui.components2

import app.convert.state.ConvertState as ResultState

// Bits of `changed` and `dirty` follow the Compose compiler's per-parameter change tracking.
fun AppCrossFade(
    modifier: androidx.compose.ui.Modifier?,
    label: String?,
    animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?,
    targetState: Any?,
    contentKey: (Any?) -> Any?,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(207306869)
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier: androidx.compose.ui.Modifier?
    if (modifierDefault != 0) {
        // A defaulted argument gets both slot bits (6) without a composer comparison, since its
        // value is replaced anyway; the default itself is assigned only after the skip test, so a
        // skipped call keeps the passed value.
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
    val specDefault = defaults and 4
    var resolvedSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?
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
        // Bit 0x1000 of changed picks the comparison: when it is clear, targetState goes through
        // composer.changed, and when it is set, through changedInstance.
        val stateChanged = if ((changed and 0x1000) == 0) composer.changed(targetState) else composer.changedInstance(targetState)
        dirty = dirty or (if (stateChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(contentKey)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
    }
    // The mask keeps bit 0 and the low bit of each of the six slots, and a match needs every low
    // bit set and bit 0 clear. Example: all unchanged gives 2+16+128+1024+8192+65536 = 74898 and
    // skips if the composer allows; a changed label puts 32 instead of 16, clearing bit 4, so the
    // body runs.
    if ((0x12493 and dirty) == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Only defaulted slots are overwritten here; the restart lambda passes the same defaults
        // mask, so a replay resolves them again.
        if (modifierDefault != 0) {
            resolvedModifier = androidx.compose.ui.Modifier
        }
        if (labelDefault != 0) {
            resolvedLabel = "AcmeCrossFade"
        }
        if (specDefault != 0) {
            resolvedSpec = e0.f_2.l(0, 7, null)
        }
        // Moves targetState's slot from bits 10 to 12 down into the first slot (shr 9) and keeps
        // label's bits in the second, matching this callee's argument order.
        val transition = e0.p0_2.c(targetState, resolvedLabel, composer, ((dirty shr 9) and 0xe) or (dirty and 0x70))
        val shifted = dirty shr 3
        // Repacks for the callee's order: modifier shifts up into the second slot, spec stays in
        // the third, and contentKey and content each move down one slot (shr 3) into the fourth
        // and fifth; the first slot stays zero.
        b6.q0_2.a(
            transition, resolvedModifier, resolvedSpec, contentKey, content, composer,
            ((dirty shl 3) and 0x70) or (dirty and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000), 0
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Passing changed or 1 sets bit 0, which the skip test requires to be clear, so a replayed
        // call never skips.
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
    animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?,
    targetState: ResultState?,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1873990504)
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
    // The spec slot is marked with both bits without comparing the argument.
    var flags = dirty or 0x180
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.changedInstance(targetState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    val usedSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?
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
        val spec = e0.f_2.l<Float>(0, 7, null)
        composer.startReplaceGroup(164765522)
        var remembered = composer.rememberedValue()
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            // The key is the runtime class of the state, or null for null, so two states of the
            // same class give equal keys; the lambda captures nothing, so it is stored once and
            // reused.
            remembered = { state: Any? -> state?.javaClass }
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val contentKey = remembered as (Any?) -> Any?
        composer.endReplaceGroup()
        // 0x36000 fills the contentKey and content slots with both bits without comparison; the
        // other four slots are copied in place because both functions share that order up to
        // targetState, and defaults is 0 because everything is already resolved.
        AppCrossFade(
            resolvedModifier, resolvedLabel, spec, targetState, contentKey,
            L0.l.b(892750923, { state: Any?, innerComposer: androidx.compose.runtime.Composer, innerChanged: Int ->
                content.invoke(state, innerComposer, innerChanged)
            }, composer),
            composer,
            (flags and 0xe) or 0x36000 or (flags and 0x70) or (flags and 0x380) or (flags and 0x1c00), 0
        )
        // The restart lambda replays with the spec actually used; a skipped call keeps the
        // incoming one.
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

/** AppResultCrossFade under the name that compiled Java calls (WalletTransactionsContent, TransactionStateContent). */
fun resultCrossFade(
    modifier: androidx.compose.ui.Modifier?,
    label: String?,
    animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?,
    targetState: ResultState?,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) = AppResultCrossFade(modifier, label, animationSpec, targetState, content, composer, changed, defaults)
