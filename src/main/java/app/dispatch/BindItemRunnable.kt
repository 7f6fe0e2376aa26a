package app.dispatch

import android.view.View
import android.widget.ImageView
import app.verification.samples.OffersPagerAdapter
import com.bumptech.glide.RequestManager
import com.velravik.wallet.R
import com.velravik.wallet.feature.newverification.id.samples.SampleData

/**
 * Binds a pager page once its view is attached; [kind] names the pager. Kind 18 (OffersPagerAdapter's
 * document samples) loads the sample's image through the adapter's request manager.
 */
class BindItemRunnable(
    private val view: View,
    private val item: Any?,
    private val owner: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind != 18) return
        val sample = item as SampleData
        val requestManager = (owner as OffersPagerAdapter).requestManager as? RequestManager ?: return
        val image = view.findViewById<ImageView>(R.id.sample_image) ?: return
        image.contentDescription = sample.description
        requestManager.load(sample.url).into(image)
    }
}
