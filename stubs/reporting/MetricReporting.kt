/*
 * Stand-in for the performance library's metric reporter (Firebase Performance is not served):
 * there is no performance backend, so a reported metric is only counted.
 */
package reporting

import metrics.RequestMetricBuilder

object MetricReporting {
    var reported = 0
        private set

    @JvmStatic
    fun report(source: RequestMetricBuilder) {
        reported++
    }
}
