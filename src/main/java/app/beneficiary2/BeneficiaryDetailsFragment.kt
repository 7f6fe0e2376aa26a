/*
 * Shows the beneficiary form for a crypto address and ties its views to BeneficiaryViewModel. When
 * the view is created, it observes the view model's flows for effects, names, custodian and
 * account type. If an address argument is present, it stores it as previousText and starts loading
 * the saved beneficiary. Clicks go to BeneficiaryClickListener, TaggedAction and
 * BeneficiaryCallback, chosen by action number. Typing goes to FieldTextWatcher instances 0 to 3.
 */
package app.beneficiary2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import viewmodel.ViewModelFactory
import app.adapters.BackPressCallback
import app.ui4.OnBackPressedHelper
import app.beneficiary.PersonType
import app.args.FragmentArgsDelegate
import app.session.ViewBindingScreen
import app.ui.binding2.FragmentBeneficiaryDetailsBinding
import views.collectClicks
import app.ui.components2.FlowObserver
import androidx.core.content.ContextCompat as ContextDrawableResolver
import kotlinx.coroutines.launch
import app.ui4.FeedbackUtils
import app.ui4.showNetworkError

class BeneficiaryDetailsFragment : ViewBindingScreen<FragmentBeneficiaryDetailsBinding>(BeneficiaryDetailsBindingInflater) {

    override fun eventName() = "wallet_sendout_beneficiary_details"

    /**
     * This must be assigned before viewModel is first read, because the lazy viewModels delegate
     * uses it to create the view model.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The crypto address from the fragment arguments. When it is null, nothing is loaded.
     */
    var cryptoAddress: String? by FragmentArgsDelegate(true)
    private var backPressedCallback: BackPressCallback? = null
    val viewModel by viewModels<BeneficiaryViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The system back press takes the same cancel path as the toolbar: BeneficiaryCallback
        // action 1 goes back and sends CANCEL. The returned callback is kept so onDetach can
        // remove it.
        backPressedCallback = OnBackPressedHelper.add(requireActivity().onBackPressedDispatcher, this) { BeneficiaryCallback(this, 1)(null) }
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.apply {

            FlowObserver.observe(this@BeneficiaryDetailsFragment, viewEffects, ::onViewEffect)
            FlowObserver.observe(this@BeneficiaryDetailsFragment, firstNameExposed, ::onFirstName)
            FlowObserver.observe(this@BeneficiaryDetailsFragment, lastNameExposed, ::onLastName)
            FlowObserver.observe(this@BeneficiaryDetailsFragment, companyNameExposed, ::onCompanyName)
            FlowObserver.observe(this@BeneficiaryDetailsFragment, custodiansExposed, ::onCustodian)
            FlowObserver.observe(this@BeneficiaryDetailsFragment, accountTypeExposed, ::onPersonType)
            cryptoAddress?.let {
                previousText = it
                // previousText is set before loading starts because SaveBeneficiaryCoroutine uses
                // it as the address when creating a new beneficiary.
                viewModelScope.launch { LoadBeneficiaryCoroutine(this@apply, it) }
            }
        }

        binding.apply {

            toolbar.setNavigationOnClickListener(
                BeneficiaryClickListener(this@BeneficiaryDetailsFragment, 0)
            )

            // The buttons' clicks are collected while this view lives, not the whole fragment.
            val lifecycle = viewLifecycleOwner.lifecycle
            // This button is also enabled or disabled by ValidationSuccess in onViewEffect.
            button.collectClicks(lifecycle.coroutineScope, TaggedAction(this@BeneficiaryDetailsFragment, 1))
            button1.collectClicks(lifecycle.coroutineScope, TaggedAction(this@BeneficiaryDetailsFragment, 2))

            text1.apply {
                setEndIconDrawable(ContextDrawableResolver.getDrawable(requireContext(),  R.drawable.ic_arrow_down))
                setEndIconOnClickListener(BeneficiaryClickListener(this@BeneficiaryDetailsFragment, 1))
                // The custodian field cannot be typed in. It changes only through the picker,
                // which the footer opens with action 2. Its end icon, with action 1, shows help
                // instead.
                setEditTextEnabled(false)
            }

            footer.setOnClickListener(BeneficiaryClickListener(this@BeneficiaryDetailsFragment, 2))

            radioGroup.setOnCheckedChangeListener(AccountTypeListener(this@BeneficiaryDetailsFragment))

            // Watchers 0 to 3 belong to first name, last name, company name and the other
            // custodian name, the same fields the observers fill.
            text3.textInputLayout.editText?.addTextChangedListener(FieldTextWatcher(this@BeneficiaryDetailsFragment, 0))

            text4.textInputLayout.editText?.addTextChangedListener(FieldTextWatcher(this@BeneficiaryDetailsFragment, 1))

            text.textInputLayout.editText?.addTextChangedListener(FieldTextWatcher(this@BeneficiaryDetailsFragment, 2))

            text2.textInputLayout.editText?.addTextChangedListener(FieldTextWatcher(this@BeneficiaryDetailsFragment, 3))
        }
    }

    /**
     * The network error, the backend's refusal as the empty fields' message, Save enabled by the
     * validation, help on custodians, or the custodian picker, whose choice comes back through
     * BeneficiaryCallback 0.
     */
    private fun onViewEffect(effect: ViewEffect) {
        when (effect) {
            ValidationFailure.INVALID_FIELD -> showNetworkError()
            ValidationFailure.EMPTY_FIELD -> FeedbackUtils.showError(this, R.string.feedback_error_add_receiver_empty_errors)
            is ValidationSuccess -> binding.button.isEnabled = effect.isSuccess
            is SelectCustodianDialog -> SelectCustodianFragment().also {
                it.custodians = effect.custodians
                it.viewModelFactory = BeneficiaryCallback(this, 0)
            }.show(childFragmentManager, null)
            else -> HelpCustodianFragment().show(childFragmentManager, null)
        }
    }

    private fun onFirstName(name: String?) = setInitialText(binding.text3, name)

    private fun onLastName(name: String?) = setInitialText(binding.text4, name)

    private fun onCompanyName(name: String?) = setInitialText(binding.text, name)

    /** The custodian field shows the chosen custodian; the "other" field opens for a name not on the list. */
    private fun onCustodian(model: CustodianModel?) {
        val name = model?.custodianName.orEmpty()
        // A name counts as listed only if it is in the list and is not "OTHER". With list
        // ["A","OTHER"] and name "B", the field shows the other label and text2 appears filled
        // with "B". With "OTHER", the label shows and text2 appears but is not overwritten. With
        // an empty name, the field is blank and text2 is hidden and cleared.
        val listed = model?.list.orEmpty().contains(name) && name != "OTHER"
        binding.text1.textInputLayout.editText?.setText(if (listed || name.isEmpty()) name else getString(R.string.custodian_other))
        binding.text2.visibility = if (name.isNotEmpty() && !listed) View.VISIBLE else View.GONE
        if (!listed && name != "OTHER") setInitialText(binding.text2, name)
    }

    /** Names for a natural person, a company name for a legal one. */
    private fun onPersonType(type: PersonType?) {
        // Any type other than LEGALPERSON, null included, is treated as a natural person.
        val natural = type != PersonType.LEGALPERSON
        binding.radioGroup.check(if (natural) R.id.account_type_person else R.id.account_type_company)
        binding.text3.visibility = if (natural) View.VISIBLE else View.GONE
        binding.text4.visibility = if (natural) View.VISIBLE else View.GONE
        binding.text.visibility = if (natural) View.GONE else View.VISIBLE
    }

    /** Sets a loaded value without moving the cursor of a field that already shows it. */
    private fun setInitialText(field: com.velravik.designsystem.widget.VelravikEditText, value: String?) {
        val editText = field.textInputLayout.editText ?: return
        // Comparing first avoids a setText that would reset the cursor and fire the field's text
        // watcher again with the same value.
        if (editText.text.toString() != value.orEmpty()) editText.setText(value.orEmpty())
    }
}
