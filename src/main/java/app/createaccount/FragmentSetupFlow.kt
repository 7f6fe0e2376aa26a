/*
 * Starts the password fragment's event handling by passing a new collector to the fragment's view
 * model.
 */
package app.createaccount

import android.view.View
import app.binding.CreatePasswordBinding
import app.factory.ReceiveEventCollector
import com.velravik.features.createaccount.password.CreatePasswordFragment

class FragmentSetupFlow(
    private val fragment: CreatePasswordFragment,
    private val view: View,
    private val binding: CreatePasswordBinding
) {

    suspend fun setup() {
        // The collector gets the fragment, its view and binding, plus the fixed argument 5.
        val collector = ReceiveEventCollector(fragment, view, binding, 5)
        val vm = fragment.viewModel
        vm.handleAction(collector)
    }

}
