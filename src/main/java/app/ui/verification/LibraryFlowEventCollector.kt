// Library code: compose foundation's text-field input-session collector (CoreTextField: start the
// input session while the field is focused, end it otherwise), merged by R8 into
// FlowEventCollector as its case 4 and moved here as it stands (it reaches compose's private
// members under their renamed names); kept out of the build.
package app.ui.verification

import D1.F_2
import D1.o_2
import app.ui.support.c0_2
import app.ui.support.g0_2
import w0.N_2

internal object LibraryFlowEventCollector {
    fun emit(caseId: Int, target: Any?, view: Any?, navigator: Any?, host: Any?, value: Any?) {
        when (caseId) {
            4 -> {
                    val isSelected = value as Boolean
                    val state = target as g0_2
                    // A false value, or a false state.b(), always takes the c0_2.j path.
                    if (isSelected && state.b()) {
                        val holder = navigator as N_2
                        val current = holder.j()
                        val mapping = holder.b
                        c0_2.n(view as F_2, state, current, host as o_2, mapping)
                    } else {
                        c0_2.j(state)
                    }
                }
        }
    }
}
