package backpress

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import app.adapters.BackPressCallback
import app.ui4.OnBackPressedHelper

/** Registers an enabled back handler for the owner's life; the caller may remove it earlier. */
fun OnBackPressedDispatcher.register(owner: LifecycleOwner, onBack: () -> Unit): BackPressCallback =
    OnBackPressedHelper.add(this, owner, onBack)
