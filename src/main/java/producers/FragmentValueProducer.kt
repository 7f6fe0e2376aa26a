package producers

import android.os.Bundle
import androidx.fragment.app.Fragment

/** A fragment's nav-args producer ([kind] 18: the wallet transaction details screen): its arguments bundle. */
class FragmentValueProducer(private val kind: Int, private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
