/*
 * Shows a bottom sheet that lists unused gift cards. It inflates through
 * UnusedCardBindingInflater, gets its view model from the injected factory, and reads the card
 * data from its arguments through a delegate. When the view is created, it wires the header and
 * action buttons to ViewModelAction with codes 0 and 1, then observes the view model's navigation,
 * unsaved-count and card-list sources. Only after that does it hand the argument data to the view
 * model and seed the list. Each observed value reaches its handler through CallbackRouter.
 */
package app.offer.unusedcard

import android.os.Bundle
import android.view.View
import viewmodel.ViewModelFactory
import app.args.FragmentArgsDelegate
import ui.base.BaseFragment as BaseBottomSheetFragment
import app.ui.components2.FlowObserver
import app.ui7.ViewUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.velravik.data.features.marketplacenew.giftcard.entity.UnusedGiftCardDataEntity
import com.velravik.featuremarketplace.databinding.DialogUnusedCardBinding
import javax.inject.Inject
import app.adapters.CallbackRouter
import kotlin.reflect.KProperty

class UnusedGiftCardsBottomSheetDialogFragment :
    BaseBottomSheetFragment<DialogUnusedCardBinding>(UnusedCardBindingInflater::inflate) {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null

    private val analyticsName = "offer_unused_gift_cards"

    @Inject
    lateinit var adapter: ViewModelFactory

    /**
     * The factory lambda runs only on first access, so injection must have set adapter before
     * onViewCreated reads the view model; otherwise the lateinit access throws.
     */
    val viewModelDelegate by viewModels<UnusedGiftCardsBottomSheetDialogViewModel> { adapter }
    private val dataEntityDelegate = FragmentArgsDelegate()

    private val dataModel: UnusedGiftCardDataEntity by dataEntityDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.modalHeader.setOnHeaderButtonClicked { ViewModelAction(this, 0).invoke() }
        // Click collection runs in the fragment lifecycle's coroutine scope.
        ViewUtils.collectClicks(binding.actionButton, lifecycle.coroutineScope, ViewModelAction(this, 1))
        // The observers are registered before the data is seeded below.
        FlowObserver.observe(
            this,
            viewModelDelegate.navigation,
            ::onNavigation
        )
        FlowObserver.observe(
            this,
            viewModelDelegate.unsavedCount,
            ::onCountUnsaved
        )
        FlowObserver.observe(
            this,
            viewModelDelegate.cardItemsLive,
            ::onCards
        )

        // The entity must be set first, because buildCardItems dereferences it with !!.
        viewModelDelegate.entity = dataModel
        // If items is null, nothing is seeded and both sources stay empty. Example: 3 items, 2 of
        // them available, no selection: the list holds 3 rows with the add-card row checked, and
        // the unsaved count becomes 2.
        if (viewModelDelegate.entity!!.items != null) {
            // The kept selection (none: the add-card row) is checked. cardCount is read afterwards because
            // buildCardItems sets it.
            viewModelDelegate.cardItems.setValue(viewModelDelegate.buildCardItems(viewModelDelegate.selectedCardId))
            viewModelDelegate.unsavedCountSource.setValue(viewModelDelegate.cardCount)
        }
    }

    /**
     * The analytics screen name is fixed.
     */
    override val screenName: String? get() {
        return analyticsName
    }

    /** The binding, under the name that CallbackRouter reads it by. */
    val bindingHolder: DialogUnusedCardBinding get() = binding

    /**
     * Each observer callback hands its value to CallbackRouter. The router receives this fragment,
     * its class, the handler name and the handler's JVM signature.
     */
    private fun onNavigation(event: Any?) = CallbackRouter(1, this, UnusedGiftCardsBottomSheetDialogFragment::class.java,
        "onNavigation", "onNavigation(Lapp/unusedgiftcards/UnusedGiftCardsEvent;)V", 0, 25).invoke(event)

    private fun onCountUnsaved(count: Any?) = CallbackRouter(1, this, UnusedGiftCardsBottomSheetDialogFragment::class.java,
        "onCountUnsaved", "onCountUnsaved(Ljava/lang/Integer;)V", 0, 26).invoke(count)

    private fun onCards(cards: Any?) = CallbackRouter(1, this, UnusedGiftCardsBottomSheetDialogFragment::class.java,
        "onCards", "onCards(Ljava/util/List;)V", 0, 27).invoke(cards)

    companion object {
        /** Entry 0 is the property that the sheet's card data is read through. */
        @JvmField
        val dataModelProperties: Array<KProperty<*>> = arrayOf(UnusedGiftCardsBottomSheetDialogFragment::dataModel)
    }
}
