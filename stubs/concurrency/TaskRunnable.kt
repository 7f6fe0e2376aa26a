/*
 * Stand-in for the measurement library's task (library-internal): a runnable of the given kind
 * whose subject the worker hands the work to.
 */
package concurrency

class TaskRunnable(@JvmField val kind: Int) : Runnable {
    @JvmField
    var subject: Any? = null

    override fun run() {
        (subject as? Runnable)?.run()
    }
}
