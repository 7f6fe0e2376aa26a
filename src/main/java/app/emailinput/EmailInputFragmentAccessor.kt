/*
 * Returns a value picked by the index fixed at construction: the host activity's ViewModelStore
 * for 0, its default creation extras for 1, and the fragment itself for any other index.
 */
package app.emailinput

import com.velravik.features.createaccount.input.email.EmailInputFragment

class EmailInputFragmentAccessor(private val fragment: EmailInputFragment, private val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            // requireActivity throws while the fragment is not attached, so invoke only while it
            // is attached.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
    }
}
