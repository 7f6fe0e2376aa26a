package app.viewmodel.events

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arguments.FragmentArgument
import app.parcel.Callback
import ui.base.BaseFragment
import app.ui.components2.observe
import app.views.onClick
import com.velravik.featuremarketplace.addgiftcard.ImageType
import com.velravik.featuremarketplace.addgiftcard.dialogs.delete.image.DeleteImageTypeViewModel
import com.velravik.featuremarketplace.databinding.DialogDeleteImageBinding

public class DeleteImageFragment : BaseFragment<DialogDeleteImageBinding>(DeleteImageInflater::inflate) {
  private val viewModel: DeleteImageTypeViewModel by viewModels()

  private val imageTypeArg: ImageType by FragmentArgument()

  private var callback: Callback? = null

  public companion object {
  }

  public override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    observe(viewModel.eventsView, ::onNavigation)
    observe(viewModel.stateView, ::onType)
    // The type passed as a fragment argument seeds the view model each time the view is created.
    viewModel.imageType.value = imageTypeArg
    // Click handlers get the fragment's lifecycleScope. Secondary triggers fetchCard, primary
    // triggers delete, and the header button triggers fetchUrl.
    binding.secondaryButton.onClick(lifecycleScope) { viewModel.fetchCard() }
    binding.primaryButton.onClick(lifecycleScope) { viewModel.delete() }
    binding.header.setOnHeaderButtonClicked { viewModel.fetchUrl() }
  }

  /**
   * Null means this screen supplies no title.
   */
  public override fun getScreenTitle(): String? = null
}
