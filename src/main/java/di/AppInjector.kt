package di

import app.injection.FragmentComponentProvider
import app.injection.RootComponent
import javax.inject.Provider

/**
 * Where screens that inject themselves get their component: the one over the application's root
 * component, built by FragmentComponentProvider on first use.
 */
object AppInjector {
    val component: Provider<Any> = Provider {
        FragmentComponent(FragmentComponentProvider.instance.component() as RootComponent)
    }
}
