package sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.util.Date

/**
 * The motion sensors and last known location that Highwind reports. A sampling round takes 100
 * samples of each registered sensor; the round's samples are kept until the next round ends.
 */
class LocationProvider(val context: Context) {
    @JvmField
    val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /** The sensors a round samples; null where the device has none. */
    val gyroscopeListener: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    val accelerometerListener: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    val magnetometerListener: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    @JvmField
    var active = false

    /** When the last round ended. */
    @JvmField
    var lastUpdate: Date? = null

    /** The samples taken of each sensor type in this round, and their number. */
    @JvmField
    var sampleCounts: MutableMap<Int, MutableList<Double>> = LinkedHashMap()
    @JvmField
    var sensorCounts: MutableMap<Int, Int> = LinkedHashMap()

    /** The samples of the last finished round. */
    @JvmField
    var lastSampleCounts: MutableMap<Int, MutableList<Double>> = LinkedHashMap()

    /** The last known location, encoded. */
    var lastLocation: String? = null

    /** Records each event's magnitude until its sensor has 100 samples. */
    @JvmField
    val listener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event == null) return
            val type = event.sensor.type
            val count = sensorCounts[type] ?: return
            if (count < 100) {
                val values = event.values
                var sum = 0.0
                for (i in 0 until minOf(3, values.size)) {
                    sum += values[i].toDouble() * values[i]
                }
                sampleCounts.getOrPut(type) { ArrayList() }.add(Math.sqrt(sum))
                sensorCounts[type] = count + 1
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    /** Stops each sensor at 100 samples and ends the round. */
    private val roundListener = SensorListener(this)

    /** Starts sampling the sensor, if the device has it. */
    fun register(sensor: Sensor?) {
        if (sensor == null) return
        sensorCounts[sensor.type] = 0
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager.registerListener(roundListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun hasReading(sensorType: Int): Boolean = !lastSampleCounts[sensorType].isNullOrEmpty()

    /** The spread (standard deviation) of the sensor's magnitudes in the last finished round. */
    fun readingFor(sensorType: Int): Double {
        val samples = lastSampleCounts[sensorType] ?: return 0.0
        if (samples.isEmpty()) return 0.0
        val mean = samples.average()
        return Math.sqrt(samples.sumOf { (it - mean) * (it - mean) } / samples.size)
    }
}
