package qrcode

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.bindings.FrameToolbarBinding
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.wallet.R

/** Inflates the QR code reader's layout: a toolbar over the container that holds the camera view. */
object QrCodeReaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> FrameToolbarBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FrameToolbarBinding {
        val root = inflater.inflate(R.layout.fragment_qr_code_reader, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        var id = R.id.toolbar
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, id)
        if (toolbar != null) {
            id = R.id.contentContainer
            val container = ViewBindings.findChildViewById<FrameLayout>(root, id)
            if (container != null) {
                return FrameToolbarBinding(root as FrameLayout, toolbar, container)
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }
}
