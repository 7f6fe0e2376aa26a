package di

import app.injection.RootComponent
import app.session2.SessionHolder
import core.AppComponent
import viewmodel.ViewModelFactory

/**
 * What a screen takes from the root component: the holder of the activity's navigation handler,
 * the application component, and the factory of its view models.
 */
class FragmentComponent(private val root: RootComponent) {
    val parent: AppComponent get() = root.appComponent

    fun analytics(): SessionHolder = root.appComponent.sessionHolder()

    fun viewModelFactory(): ViewModelFactory = root.createViewModelFactories()
}
