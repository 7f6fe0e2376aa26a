package app.createaccount

import com.velravik.features.createaccount.password.CreatePasswordFragment

// The type index selects which value of the fragment this lambda supplies
class CreatePasswordFragmentLambda(private val fragment: CreatePasswordFragment, private val type: Int) : Function0<Any> {

    /**
     * Types 0 and 1 throw if the fragment has no activity; unknown types return the fragment.
     */
    override fun invoke(): Any = when (type) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }

}
