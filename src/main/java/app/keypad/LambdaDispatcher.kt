/*
 * Runs one of many small zero-argument bodies, picked by an integer index, against a single
 * untyped target. Each branch casts target to the type its index expects, so a target that does
 * not fit its index throws ClassCastException. Some indices forward to a nested FragmentProvider
 * or LambdaDispatcher. Others read a value, toggle a flag, reset a controller or register a file.
 */
package app.keypad

import androidx.fragment.app.Fragment
import app.datastore.DataStoreFactory
import app.density.DensityScope
import app.flow.TypeMatch
import app.layout.ConstraintMath
import app.monitor.PropertyStore
import app.state.FlagEvent
import app.state.MutableBooleanState
import app.text.RangeState
import app.text.TextFieldController
import app.textfield.TextFieldStateHolder
import app.ui.components2.FileTreeDeleter
import connection.RealConnection
import java.security.cert.X509Certificate

// Shared zero-argument lambda: [index] selects the body that is applied to [target].
class LambdaDispatcher(
    val index: Int,
    val target: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            // FragmentProvider applies its own index: 0 returns the fragment's arguments, and any
            // other index returns the fragment itself.
            0 -> (target as FragmentProvider).invoke()
            // These indices return the target unchanged, acting as a constant supplier.
            1, 4, 10, 19, 27 -> target
            // The nested dispatcher's own index picks the body, so a chain of dispatchers ends
            // only at an index that does not forward.
            2, 5, 11, 20 -> (target as LambdaDispatcher).invoke()
            3, 12, 13, 21, 22 -> {
                val fragment = target as Fragment
                // A fragment without arguments fails at once with IllegalStateException instead of
                // returning null.
                fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            6 -> (target as TypeMatch).match()
            // Each peer certificate is cast to X509Certificate; a certificate of any other type
            // throws ClassCastException.
            7 -> (target as RealConnection).handshake.peerCertificates.map { it as X509Certificate }
            8 -> (target as PropertyStore).properties
            9, 18 -> (target as Function0<*>).invoke()
            14 -> throw NullPointerException()
            15 -> {
                val booleanState = target as MutableBooleanState
                // Flips the stored boolean; the branch yields Unit.
                booleanState.enabled.value = !booleanState.enabled.value
                Unit
            }
            16 -> {
                FileTreeDeleter.delete(target as FlagEvent)
                Unit
            }
            17 -> {
                val file = (target as DataStoreFactory).produceFile()
                val absolutePath = file.absolutePath
                // The check and the add run under one lock, so two concurrent calls for the same
                // path cannot both pass the check.
                synchronized(DataStoreFactory.activeFilesLock) {
                    // A path that is already registered throws IllegalStateException; this branch
                    // never removes a path it adds.
                    check(!DataStoreFactory.activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    DataStoreFactory.activeFiles.add(absolutePath)
                }
                file
            }
            23 -> {
                val holder = target as TextFieldStateHolder?
                val state = holder?.state
                // A null holder or state, or a zero limit, yields 0f, which also avoids dividing
                // by zero.
                val progress = if (state != null && state.limit.floatValue != 0f) {
                    1 - ConstraintMath.clamp(state.limit.floatValue - state.offset.floatValue, state.limit.floatValue, 0f) / state.limit.floatValue
                } else {
                    0f
                }
                // snaps to 1 once the fraction exceeds 0.01, otherwise 0
                if (progress > 0.01f) 1f else 0f
            }
            24 -> (target as DensityScope).toDp(125)
            25 -> {
                (target as TextFieldController).reset()
                // Reports true once the controller has been reset.
                true
            }
            26 -> (target as RangeState).current
            else -> (target as LambdaDispatcher).invoke()
        }
    }
}
