/*
 * Follows pointer events in B_2, starting from one read in the Initial pass. It stops unless that
 * event's i passes p_2.e with 3 or 4. It then polls for the same pointer until the time gap
 * reaches scope.g().b(), or until c_2.d(c_2.i(...)) of the two c fields exceeds scope.g().c(). If
 * owner.p() then agrees, it consumes that event and every later match.
 */
package app.sync2

import V0.c_2
import motion.e1_2
import i1.B_2
import androidx.compose.ui.input.pointer.PointerEventPass
import i1.p_2
import i1.q_2
import i1.r_2

class StateCollector(
    private val owner: DefaultsCompanion,
) {
    public suspend fun run(scope: B_2) {
        val initialState = PointerEventPass.Initial
        val event =
            e1_2.b(scope, true, initialState)

        if (
            (!(p_2.e(event.i, 3) || p_2.e(event.i, 4)))
        ) {
            return
        }
        var handleResources = true
        // The upper and lower 32 bits of scope.f.w are the two bounds, so w = (300 shl 32) or 200
        // needs c_2.e in 0..299 and c_2.f in 0..199.
        val isBluetoothDisabled =
            c_2.e(event.c) >= 0
                    && c_2.e(event.c) < (scope.f.w shr 32).toInt()
                    && c_2.f(event.c) >= 0
                    && c_2.f(event.c) < (scope.f.w and 4294967295L).toInt()

        if (!owner.q && !isBluetoothDisabled) {
            handleResources = false
        }
        // Main is read only when owner.q is false and the bounds check failed.
        val keyType = if (handleResources) initialState else PointerEventPass.Main

        var stateList =
            scope.b(keyType).a
        // Keep reading events until the matching pointer has moved far enough within the allowed time.
        while (true) {
            val closestEvent = findMatch(stateList, event) ?: return
            val timeGap = closestEvent.b - event.b
            if (timeGap >= scope.g().b()) {
                return
            }
            if (
                c_2.d(
                    c_2.i(
                        closestEvent.c,
                        event.c,
                    )
                ) > scope.g().c()
            ) {
                // A refusal leaves everything unconsumed and skips the second loop.
                if (!owner.p()) {
                    return
                }
                closestEvent.a()
                break
            }
            stateList = scope.b(keyType).a
        }
        // Consume the pointer's following events for as long as it is still reported.
        while (true) {
            // Always reads the Initial pass, whatever keyType was.
            val nextEvent =
                findMatch(
                    scope.b(initialState).a,
                    event,
                ) ?: break

            nextEvent.a()
        }
    }
    private fun findMatch(
        events: List<r_2>,
        newEvent: r_2,
    ): r_2? =
        events.find { event ->
            !event.b() && q_2.a(
                event.a,
                newEvent.a,
            ) && event.d
        }
}
