package app.beneficiary2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import viewmodel.ViewModelFactory
import app.adapters.BackPressCallback
import app.draw.addBackPressedCallback
import app.args.FragmentArgsDelegate
import app.session.ViewBindingScreen
import app.ui.binding2.FragmentBeneficiaryDetailsBinding
import views.collectClicks
import app.ui.components2.observe
import androidx.core.content.ContextCompat as ContextDrawableResolver
import kotlinx.coroutines.launch

class BeneficiaryDetailsFragment : ViewBindingScreen<FragmentBeneficiaryDetailsBinding>(BeneficiaryDetailsBindingInflater) {

    override fun eventName() = "wallet_sendout_beneficiary_details"

    /**
     * Must be assigned before viewModel is first read, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    var cryptoAddress: String? by FragmentArgsDelegate(true)
    private var backPressedCallback: BackPressCallback? = null
    val viewModel by viewModels<BeneficiaryViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press uses callback action 1, which cancels and exits like the toolbar. It is
        // removed again in onDetach.
        backPressedCallback = addBackPressedCallback(requireActivity().onBackPressedDispatcher, this, BeneficiaryCallback(this, 1))
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.apply {

            observe(viewEffects, ::onViewEffect)
            observe(firstNameExposed, ::onFirstName)
            observe(lastNameExposed, ::onLastName)
            observe(companyNameExposed, ::onCompanyName)
            observe(custodiansExposed, ::onCustodian)
            observe(accountTypeExposed, ::onPersonType)
            // Only when an address argument is given: it becomes previousText and that beneficiary
            // is loaded.
            cryptoAddress?.let {
                previousText = it
                // Runs in the view model's scope, so loading is tied to the view model, not to
                // this view.
                viewModelScope.launch { LoadBeneficiaryCoroutine(this@apply, it) }
            }
        }

        binding.apply {

            toolbar.setNavigationOnClickListener(
                BeneficiaryClickListener(this@BeneficiaryDetailsFragment, 0)
            )

            button.collectClicks(lifecycle.coroutineScope, BeneficiaryAction(this@BeneficiaryDetailsFragment, 1))
            button1.collectClicks(lifecycle.coroutineScope, BeneficiaryAction(this@BeneficiaryDetailsFragment, 2))

            text1.apply {
                setEndIconDrawable(ContextDrawableResolver.getDrawable(context,  R.drawable.ic_arrow_down))
                // The arrow on the custodian field shows help, not the picker.
                setEndIconOnClickListener(BeneficiaryClickListener(this@BeneficiaryDetailsFragment, 1))
                // The custodian field is read-only; a value only comes from the picker.
                setEditTextEnabled(false)
            }

            // The footer opens the custodian picker.
            footer.setOnClickListener(BeneficiaryClickListener(this@BeneficiaryDetailsFragment, 2))

            radioGroup.setOnCheckedChangeListener(BeneficiaryCheckListener(this@BeneficiaryDetailsFragment))

            // Indexes 0 to 3 tell FieldTextWatcher which input changed.
            text3.textInputLayout.editText?.addTextChangedListener(FieldTextWatcher(this@BeneficiaryDetailsFragment, 0))

            text4.textInputLayout.editText?.addTextChangedListener(FieldTextWatcher(this@BeneficiaryDetailsFragment, 1))

            text.textInputLayout.editText?.addTextChangedListener(FieldTextWatcher(this@BeneficiaryDetailsFragment, 2))

            text2.textInputLayout.editText?.addTextChangedListener(FieldTextWatcher(this@BeneficiaryDetailsFragment, 3))
        }
    }
}
