/*
 * Stand-in for the performance library's network request metric builder (Firebase Performance is
 * not served): keeps the traces it is given. Only what Helpers.bindSource calls.
 */
package metrics

class RequestMetricBuilder {
    val traces = mutableListOf<Any?>()

    fun record(trace: Any?) {
        traces.add(trace)
    }
}
