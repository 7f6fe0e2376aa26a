/*
 * Builds MediatorLiveData values that merge or map other LiveData sources. combine2 and combine3
 * keep the latest value of each source in local variables captured by per-source observers. A
 * change in any source updates its slot and emits transform over all the slots. mapSource passes
 * the mediator and transform to an AppThemeViewModel, which is wrapped as the source's observer.
 */
package app.ui7

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import mappers.AppThemeViewModel
import observers.ObserverWrapper

object LiveDataCombiner {
    /**
     * MediatorLiveData that emits when *any* source changes, using the latest
     * values of all three live data.
     */
    fun combine3(
        a: LiveData<*>,
        b: LiveData<*>,
        c: LiveData<*>,
        transform: Function3<Any?, Any?, Any?, Any?>
    ): MediatorLiveData<Any?> {
        @Suppress("UNCHECKED_CAST")
        val mediator = MediatorLiveData<Any?>()
        // The slots start from the sources' current values, null for a source that has none, so
        // transform can receive nulls until every source has emitted.
        var currentA = a.value
        var currentB = b.value
        var currentC = c.value

        // The mediator only receives source updates while it has active observers, and setValue
        // requires the main thread.
        mediator.addSource(a, ObserverWrapper(7) { v: Any? ->
            currentA = v
            mediator.setValue(transform.invoke(currentA, currentB, currentC))
            Unit
        })
        mediator.addSource(b, ObserverWrapper(8) { v: Any? ->
            currentB = v
            mediator.setValue(transform.invoke(currentA, currentB, currentC))
            Unit
        })
        mediator.addSource(c, ObserverWrapper(3) { v: Any? ->
            currentC = v
            mediator.setValue(transform.invoke(currentA, currentB, currentC))
            Unit
        })
        return mediator
    }

    /**
     * Combines the latest values of two LiveData sources through [transform].
     */
    fun combine2(
        a: LiveData<*>,
        b: LiveData<*>,
        transform: Function2<Any?, Any?, Any?>
    ): MediatorLiveData<Any?> {
        @Suppress("UNCHECKED_CAST")
        val mediator = MediatorLiveData<Any?>()
        var currentA = a.value
        var currentB = b.value

        mediator.addSource(a, ObserverWrapper(4) { v: Any? ->
            currentA = v
            mediator.setValue(transform(currentA, currentB))
            Unit
        })
        mediator.addSource(b, ObserverWrapper(5) { v: Any? ->
            currentB = v
            mediator.setValue(transform(currentA, currentB))
            Unit
        })
        return mediator
    }

    /**
     * Map a LiveData to a new type.
     */
    fun mapSource(live: LiveData<*>, transform: Function1<Any?, Any?>): MediatorLiveData<Any?> {
        @Suppress("UNCHECKED_CAST")
        val mediator = MediatorLiveData<Any?>()
        // The source's values reach this wrapper, which holds both the mediator and the transform.
        val wrapper = AppThemeViewModel(
            8,
            mediator,
            transform
        )
        mediator.addSource(live, ObserverWrapper(6, wrapper))
        return mediator
    }

}
