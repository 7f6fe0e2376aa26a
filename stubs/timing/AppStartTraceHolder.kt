/*
 * Stand-in for the performance library's app-start trace holder (Firebase Performance is not
 * served): the trace that is open now, if any. Only what Helpers.bindSource calls.
 */
package timing

class AppStartTraceHolder(private var trace: Any? = null) {
    fun current(): Any? = trace
}
