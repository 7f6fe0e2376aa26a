package app.viewmodel.events

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import perf.logging.ComponentRegistry as FragmentArgument
import app.parcel.Callback
import ui.base.BaseFragment
import app.ui.components2.observe
import views.collectClicks as onClick
import app.giftcard.GiftCardType as ImageType
import app.viewmodel.events.EventViewModel as DeleteImageTypeViewModel
import com.velravik.featuremarketplace.databinding.DialogDeleteImageBinding

public class DeleteImageFragment : BaseFragment<DialogDeleteImageBinding>(DeleteImageInflater::inflate) {
  private val viewModel: DeleteImageTypeViewModel by viewModels()

  private val imageTypeArg: ImageType by FragmentArgument()

  var callback: Callback? = null

  /** The view model's lazy, as the click actions (EventDispatchAction) read it. */
  @JvmField
  val viewModelDelegate: Lazy<DeleteImageTypeViewModel> = lazy { viewModel }

  public companion object {
    /** This class's companion as the click actions name it (R8's merged companion class). */
    @JvmField
    val bindingFactory = io.sentry.hints.i_2(0)
  }

  /**
   * The view model's events: a delete closes the dialog and hands the image type on to the
   * callback; a reset only closes it.
   */
  private fun onNavigation(event: Any?) {
    when (val navigation = event as NotificationEvent?) {
      is DeleteEvent -> {
        dismiss()
        callback?.invoke(navigation.type)
      }
      is ResetEvent -> dismiss()
      null -> Unit
    }
  }

  /** Words the header, the message and the confirm button for the image about to be deleted. */
  private fun onType(type: Any?) {
    when (type as ImageType?) {
      ImageType.PURCHASE -> {
        binding.header.title = getString(2132017573)
        binding.messageText.text = getString(2132017572)
        binding.primaryButton.text = getString(2132017574)
      }
      ImageType.GIFT_CARD -> {
        binding.header.title = getString(2132017577)
        binding.messageText.text = getString(2132017576)
        binding.primaryButton.text = getString(2132017575)
      }
      null -> Unit
    }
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
