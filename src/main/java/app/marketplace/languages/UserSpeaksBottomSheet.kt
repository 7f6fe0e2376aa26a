/*
 * Shows a list of language names as badges inside a chip group, under a header whose button sends
 * the activity's back press. The languages are held in a FragmentArgsDelegate property, and the
 * views come from UserSpeaksBindingInflater before onViewCreated fills them.
 */
package app.marketplace.languages

import android.os.Bundle
import android.view.View
import ui.base.BaseFragment
import androidx.core.content.ContextCompat as ContextColors
import com.velravik.designsystem.widget.message.BadgeView
import com.velravik.featuremarketplace.databinding.DialogUserSpeaksBottomSheetBinding
import app.args.FragmentArgsDelegate

class UserSpeaksBottomSheet : BaseFragment<DialogUserSpeaksBottomSheetBinding>(
    UserSpeaksBindingInflater
) {
    var languages: List<String> by FragmentArgsDelegate()

    override val screenName: String?
        get() = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.setOnHeaderButtonClicked {
            requireActivity().onBackPressed()
        }

        // Clearing first means that only the badges added below remain, whatever children the
        // inflated layout declares; an empty languages list leaves the chip group empty.
        binding.chipGroup.removeAllViews()
        languages.forEach { language ->
            binding.chipGroup.addView(
                BadgeView(requireContext()).apply {
                    setTextColor(ContextColors.getColor(context, R.color.text_gray))
                    applyStyle(0, 1)
                    text = language
                }
            )
        }
    }


    companion object Factory {
        /**
         * The companion under the name and type that the Java callers read,
         * UserSpeaksBottomSheet.Companion (R8's merged companion class).
         */
        @JvmField
        val Companion = io.sentry.hints.i_2(0)
    }
}
