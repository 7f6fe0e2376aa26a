package app.emailinput

import app.events.EventCollector
import com.velravik.features.createaccount.input.email.EmailInputFragment

// Forwards the view model's effects to the fragment.
suspend fun EmailInputFragment.collectEmailInputState(viewModel: EmailInputViewModel) =
    viewModel.handleAction(EventCollector(10, this))
