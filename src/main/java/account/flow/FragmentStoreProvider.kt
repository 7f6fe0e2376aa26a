/*
 * A function object that returns the fragment's activity ViewModelStore when mode is 0, and the
 * activity's default creation extras otherwise.
 */
package account.flow

import com.velravik.features.createaccount.CreateAccountHostFragment

class FragmentStoreProvider(private val loginFragment: CreateAccountHostFragment, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> loginFragment.requireActivity().viewModelStore
        else -> loginFragment.requireActivity().defaultViewModelCreationExtras
    }
}
