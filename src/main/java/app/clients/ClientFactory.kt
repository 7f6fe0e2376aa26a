/*
 * Picks a client builder by the kind number fixed at construction, and holds two Compose functions
 * that draw a box around a state-driven view. createClient passes the context, looper, settings
 * and listeners to one builder per kind, and casts options to the type that builder takes; kind 5
 * first packs a Bundle of fixed sign-in entries. contentBox emits a layout node, runs the caller's
 * content inside it, then calls readyContent, which draws only when the value in state.a is an
 * m_2. Both Compose functions follow the restart-group order: start the group, work out change
 * bits, skip or recompose, end the group and register a scope built from the same arguments.
 */
package app.clients


import D0.d_2

import androidx.compose.runtime.internal.ComposableLambda
import Ll.v_2

import android.content.Context
import android.os.Bundle
import android.os.Looper
import app.ui4.l6_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import g0.e_2
import g0.h_2
import g0.m_2
import g0.n_2
import g0.p_2
import i1.x_2
import r.r1_2
import app.ui.support.R0_2

/**
 * kind is read only by createClient; any value other than 0 to 5 ends in an exception instead of a
 * client.
 */
class ClientFactory(@JvmField val kind: Int) {

    fun createClient(
        context: Context,
        looper: Looper?,
        settings: r1_2,
        options: Any?,
        callbacks: G5.i_2,
        failedListener: G5.j_2
    ): G5.c_2 {
        // Each branch casts options with a nullable as, so null passes but an object of another
        // type throws ClassCastException before any client is built.
        when (this.kind) {
            0 -> {
                return V5.e_2(context, looper, settings, options as A5.a_2?, callbacks, failedListener)
            }

            1 -> {
                return D5.f_2(context, looper, settings, options as GoogleSignInOptions?, callbacks, failedListener)
            }
            2 -> {
                // The options are not used, but must have the expected type
                options as G5.a_2?
                return W5.e_2(context, looper, 126, settings, callbacks, failedListener)
            }

            3 -> {
                return K5.c_2(context, looper, settings, options as I5.p_2?, callbacks, failedListener)
            }

            4 -> {
                // Same typed check as kind 2, with a different fixed number handed to the builder.
                options as G5.a_2?
                return N5.h_2(context, looper, 308, settings, callbacks, failedListener)
            }
            5 -> {
                options as j6.a_2?
                val sessionId = settings.g as Int?
                val bundle = Bundle()
                // The account key is written with an explicit null, so the key exists in the
                // bundle but holds no account.
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null as android.accounts.Account?)
                // A null session id leaves its key out of the bundle entirely rather than storing
                // a default.
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId)
                }

                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false)
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false)
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null as String?)
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true)
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false)
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null as String?)
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null as String?)
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false)

                return k6.a_2(context, looper, settings, bundle, callbacks, failedListener)
            }
            // Kind 6 builds nothing; it throws whatever c6.f_2.j returns for these options.
            6 -> throw c6.f_2.j(options)
            else -> {
                throw UnsupportedOperationException("buildClient must be implemented")
            }
        }
    }

    companion object {

        @JvmStatic
        fun readyContent(
            state: g0.o_2,
            callback: Function0<*>,
            modifier: androidx.compose.ui.Modifier?,
            options: R0_2,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(645832757)
            // Each parameter owns a bit group in changed; a group the caller left at zero is
            // filled with 4 when composer.changed(state) is true, else 2.
            val dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
            // Example with changed 0 and nothing changed: 2, then or 16 gives 18, or 0x180 gives
            // 0x192, or 1024 gives 0x592, and 0x592 and 0x493 is 0x492, so the group may skip; a
            // changed state puts 4 in place of 2, giving 0x490, which forces a recompose.
            var dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(callback)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(options)) 2048 else 1024)
            }
            // Skipping needs dirtyAll masked with 0x493 to equal 0x492: low bit clear, the second
            // bit of all four groups set, and composer.skipping true.
            val usedModifier: androidx.compose.ui.Modifier?
            if ((dirtyAll and 0x493) == 1170 && composer.skipping) {
                // Nothing changed: skip this group
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val companion = androidx.compose.ui.Modifier
                val value = state.a.getValue() as n_2
                if (value !is m_2) {
                    // Only the ready state is drawn
                    val scope = composer.endRestartGroup()
                    // This early return still closes the group opened at the start; its scope gets
                    // last argument 0 and the bare Modifier companion, whereas the normal exit
                    // passes 1.
                    if (scope != null) {
                        scope.updateScope(g0.a_2(state, callback, companion, options, changed, 0))
                    }
                    return
                }
                val valueChanged = composer.changed(value)
                var remembered = composer.rememberedValue()
                // The h_2 is rebuilt only on first composition or when the value differs from the
                // last one, so unchanged values reuse the remembered object.
                if (valueChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = h_2(l6_2.c(value.a))
                    composer.updateRememberedValue(remembered)
                }
                // Masking with 0x1ff0 keeps the callback, modifier and options groups in place and
                // clears the force bit and the first slot, because p_2.d takes its remembered h_2
                // where this function takes state.
                p_2.d(remembered as h_2, callback, companion, options, composer, dirtyAll and 0x1ff0)
                // The caller's modifier is never passed on; drawing always uses the bare Modifier
                // companion.
                usedModifier = companion
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(g0.a_2(state, callback, usedModifier, options, changed, 1))
            }
        }

        @JvmStatic
        fun contentBox(
            state: g0.o_2,
            callback: Function0<*>,
            options: R0_2,
            modifier: androidx.compose.ui.Modifier?,
            enabled: Boolean,
            content: ComposableLambda,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-84584070)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(callback)) 32 else 16)
            }
            // Groups here are state 0x6, callback 0x30, options 0x180, modifier forced to 0xc00,
            // enabled 0x6000, content 0x30000; with all unchanged the sum is 0x12c92, which masked
            // with 0x12493 gives 0x12492, the skip value checked below.
            var dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(options)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changed(enabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            val usedModifier: androidx.compose.ui.Modifier?
            if ((0x12493 and dirtyAll) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val companion = androidx.compose.ui.Modifier
                // Pointer input is only attached while enabled
                val boxModifier = if (enabled) x_2.a(companion, g0.g_2.a, e_2(state, null)) else companion
                val measurePolicy = k0.o_2.e(androidx.compose.ui.Alignment.TopStart, true)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = P0.a_2.d(composer, boxModifier)
                val factory = o1.k_2.b
                // A node is created on first insertion and reused afterwards; startReusableNode
                // must be paired with the endNode after the children are emitted.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                d_2.N(composer, measurePolicy, o1.k_2.f)
                d_2.N(composer, locals, o1.k_2.e)
                val setKeyHash = o1.k_2.g
                // The key hash is rewritten only when inserting or when it differs from the
                // remembered value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    v_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                d_2.N(composer, materialized, o1.k_2.d)
                // Shifting right by 15 moves the content group from bits 16 to 18 down to bits 1
                // to 3, its first-slot position.
                content.invoke(composer, Integer.valueOf((dirtyAll shr 15) and 0xe))
                // State and callback bits keep their places, and options moves three bits up into
                // readyContent's options slot, so a same options value of 128 becomes 1024, the
                // value readyContent itself would set.
                readyContent(state, callback, null, options, composer, (dirtyAll and 0x7e) or ((dirtyAll shl 3) and 0x1c00))
                composer.endNode()
                usedModifier = companion
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(g0.b_2(state, callback, options, usedModifier, enabled, content, changed))
            }
        }
    }
}
