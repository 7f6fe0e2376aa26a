package lightning.sendout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

/**
 * The view model factory that the injectors hand to a fragment, wrapping the holder of one screen
 * (kind tells which). The holder builds the view model: a Provider of it, or a factory of its own.
 */
class ViewModelFactory(val kind: Int, val holder: Any) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (holder) {
        is Provider<*> -> holder.get() as T
        is ViewModelProvider.Factory -> holder.create(modelClass)
        else -> throw IllegalArgumentException("No view model of kind $kind from ${holder.javaClass.name}")
    }

    /** A holder that is a factory of its own gets the creation extras too (for a SavedStateHandle). */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (holder is ViewModelProvider.Factory) holder.create(modelClass, extras) else create(modelClass)
}
