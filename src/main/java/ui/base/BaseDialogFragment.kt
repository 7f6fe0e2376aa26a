/*
 * Sets a DialogShowListener built on each dialog from the bottom-sheet base, and passes this
 * fragment to lifecycleHook.attachToHostLifecycle once the view is created.
 */
package ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.View

abstract class BaseDialogFragment : BaseBottomSheetDialog() {

    @JvmField
    val lifecycleHook = HostLifecycleHook()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(dialog))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleHook.attachToHostLifecycle(this)
    }
}
