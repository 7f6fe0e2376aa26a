/*
 * Stand-in for the measurement library's runtime (library-internal): SystemEventReceiver kind 4
 * logs through its logger and submits work to its worker when triggers are available.
 */
package measurement

import android.util.Log
import java.util.concurrent.Executor

class MeasurementRuntime(@JvmField val config: Config, @JvmField val worker: Worker) {
    @JvmField
    val logger = Logger()

    class Channel(private val priority: Int) {
        fun write(message: String) { Log.println(priority, "Measurement", message) }
    }

    class Logger {
        @JvmField val warn = Channel(Log.WARN)
        @JvmField val verbose = Channel(Log.VERBOSE)
    }

    class Config(private val enabled: Set<Flags>) {
        fun isEnabled(scope: String?, flag: Flags): Boolean = flag in enabled
    }

    class Worker(private val executor: Executor) {
        fun submit(task: Runnable) = executor.execute(task)
    }

    companion object {
        /** The parts are built with the runtime; a missing one is a programming error. */
        @JvmStatic
        fun ensureInitialized(part: Any?) {
            checkNotNull(part) { "Component not created" }
        }
    }
}
