package dispatcher

import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.adapters.BackPressCallback
import app.extensions.addBackPressedCallback

/** [addBackPressedCallback] under the name that the video screens call. */
fun OnBackPressedDispatcher.onBackPressed(
    owner: LifecycleOwner,
    onBackPressed: BackPressCallback.() -> Unit,
): BackPressCallback = addBackPressedCallback(owner, onBackPressed)

/** A back press on the screen's activity, as the system back button gives it. */
fun Fragment.onBackPressed() = requireActivity().onBackPressedDispatcher.onBackPressed()
