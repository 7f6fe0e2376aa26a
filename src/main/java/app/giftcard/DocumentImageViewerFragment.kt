/*
 * Shows one image full screen in a dialog, loaded with Glide from imageUri or, when that is null,
 * from imagePath. DialogDocumentImageViewerBindingInflater builds the view, onCreate sets a
 * full-screen no-title theme, onViewCreated starts the load into the single ImageView, and
 * onDestroyView clears that image's request before the base class's teardown runs.
 */
package app.giftcard

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.args.FragmentArgsDelegate
import app.session.ViewBindingDialogFragment
import app.ui.binding.ImagePairBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat

class DocumentImageViewerFragment : ViewBindingDialogFragment<ImagePairBinding>(DialogDocumentImageViewerBindingInflater) {

    override val screenName = "offer_gift_card_image_viewer"

    private val imageUri: Uri? by FragmentArgsDelegate(true)
    private val imagePath: String? by FragmentArgsDelegate(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onDestroyView() {
        Glide.with(requireActivity()).clear(binding.imagePhoto)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // RGB_565 stores two bytes per pixel, half of ARGB_8888, at the cost of the alpha channel.
        Glide.with(this)
            .asDrawable()
            .load(imageUri ?: imagePath)
            .format(DecodeFormat.PREFER_RGB_565)
            .disallowHardwareConfig()
            .into(binding.imagePhoto)
    }

    companion object
}

/** The dialog's layout is one ImageView, which fills both slots of the shared binding. */
private val ImagePairBinding.imagePhoto get() = leftImage
