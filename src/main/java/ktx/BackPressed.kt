package ktx

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import app.adapters.BackPressCallback
import app.ui4.OnBackPressedHelper

/** Adds an enabled back handler for the owner's life and returns it, so the caller may remove it earlier. */
fun OnBackPressedDispatcher.addCallback(owner: LifecycleOwner, onBackPressed: () -> Unit): BackPressCallback =
    OnBackPressedHelper.add(this, owner, onBackPressed)
