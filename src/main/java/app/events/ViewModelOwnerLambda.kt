/*
 * Returns either the ViewModelStore or the default CreationExtras of the ViewModelStoreOwner held
 * in a Lazy, with the index choosing which. Even indexes 0 to 28 give the store; odd indexes up to
 * 27 and every other value give the extras, so index 3 and index 40 both yield extras. An owner
 * without a default factory gets CreationExtras.Empty.
 */
package app.events

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * lazy_ is read on every invoke, so the owner is resolved no earlier than the first call.
 */
class ViewModelOwnerLambda(val lazy_:Lazy<*>, val index:Int):
    Function0<Any>
{
    override fun invoke(): Any {
      // The cast happens before the index is examined, so a lazy value that is not a
      // ViewModelStoreOwner throws ClassCastException for every index.
      val lazyValue = lazy_.value as ViewModelStoreOwner
      return when(index) {
        0 -> lazyValue.viewModelStore
        // Owners that do not implement HasDefaultViewModelProviderFactory fall back to
        // CreationExtras.Empty instead of failing.
        1 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        2 -> lazyValue.viewModelStore
        3 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        4 -> lazyValue.viewModelStore
        5 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        6 -> lazyValue.viewModelStore
        7 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        8 -> lazyValue.viewModelStore
        9 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        10 -> lazyValue.viewModelStore
        11 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        12 -> lazyValue.viewModelStore
        13 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        14 -> lazyValue.viewModelStore
        15 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        16 -> lazyValue.viewModelStore
        17 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        18 -> lazyValue.viewModelStore
        19 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        20 -> lazyValue.viewModelStore
        21 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        22 -> lazyValue.viewModelStore
        23 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        24 -> lazyValue.viewModelStore
        25 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        26 -> lazyValue.viewModelStore
        27 ->  ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty)
        // 28 is the last index that gives the store; 30 or -2 fall to the else branch and return
        // the extras.
        28 -> lazyValue.viewModelStore
        else -> ((lazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty
        )
      }
    }
}
