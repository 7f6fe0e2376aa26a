package app.ui.components2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Hands each value of a screen's live data to one of its handlers while its view lives. */
object FlowObserver {

    /**
     * Observes with the fragment's view lifecycle, so call it once the view exists (onViewCreated)
     * and the observer goes when the view does. The handler takes whatever type the live data
     * holds; Java view models expose raw live data, so the type is not checked here.
     */
    @JvmStatic
    fun observe(fragment: Fragment, liveData: LiveData<*>, onChanged: (Nothing) -> Any?) {
        @Suppress("UNCHECKED_CAST")
        val handler = onChanged as (Any?) -> Any?
        liveData.observe(fragment.viewLifecycleOwner) { handler(it) }
    }

    /**
     * A screen's top bar with a back arrow and a "Clear all" action, enabled while [isClearActive],
     * in the compiled form that its restart lambda (ComposeActionLambda, case 2) calls.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun TitleBarWithClearAll(
        title: String, onNavigateBack: () -> Unit, onClearAllClick: Function1<*, *>, modifier: androidx.compose.ui.Modifier,
        isClearActive: Boolean, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composeIn(composer) {
        androidx.compose.foundation.layout.Box(modifier) {
            AppTopBar(
                title = { ContentCardText(title) },
                padding = androidx.compose.foundation.layout.PaddingValues(),
                onNavigationClick = onNavigateBack,
                actions = {
                    androidx.compose.material3.TextButton(
                        onClick = { (onClearAllClick as Function1<Any?, Any?>)(Unit) },
                        enabled = isClearActive,
                    ) {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.velravik.wallet.R.string.notifications_clear_all))
                    }
                },
            )
        }
    }
}
