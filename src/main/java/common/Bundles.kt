package common

import android.os.Bundle
import androidx.core.os.bundleOf as coreBundleOf

object Bundles {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = coreBundleOf(*pairs)
}
