/*
 * Builds a short Base64 token that describes the device, the app and an encoded timestamp. The
 * constructor validates the publishable key, derives per-instance values (a nonce, a suffix, the
 * dashless device id and the packed SDK version), and wires one LocationProvider and one
 * SignalCollector into the shared TokenState. Each token() call first restarts sensor and location
 * collection when it is idle or stale. It then gathers numbered device signals, checksums them
 * with KeyedStringMixer, and XOR-masks the result with a random keystream before encoding it.
 */
package io.castle.highwind.android

import android.app.UiModeManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.DisplayMetrics
import android.view.WindowManager
import device.DeferredValue
import device.DeviceEnvironment
import app.ui.components2.KeyedStringMixer
import encoding.LocationEncoder
import app.ui.components2.toHexByte
import app.ui.components2.toHexString
import com.scottyab.rootbeer.util.QLog
import kotlin.math.round
import com.scottyab.rootbeer.RootBeer
import sensor.LocationProvider
import sensor.SystemInfoReader
import session.TokenState
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Construction fails with IllegalArgumentException unless publishableKey starts with "pk_" and is
 * exactly 35 characters long. The check runs only after the key, nonce, suffix, device id and
 * version have been written to state.
 */
class Highwind(
        applicationContext: Context,
        version: String,
        installId: String,
        appId: String,
        publishableKey: String) {
    @JvmField
    val state = TokenState()

    init {
        state.publishableKey = publishableKey
        state.nonce = toHexByte(8)
        state.suffix = toHexByte(0xff)
        // deviceId must keep at least 10 characters after dashes are removed, because token()
        // reads its character at index 9.
        state.deviceId = installId.replace("-", "")

        val versionParts = version.split(".")
        // version needs at least three dot-separated integer parts, or split indexing or toInt
        // throws. The major part is stored minus one, so "1.x.y" encodes major 0.
        val major = versionParts[0].toInt() - 1
        val minor = versionParts[1].toInt()
        // Packs major (2 bits), minor (5 bits) and patch (6 bits) behind a marker bit
        val encodedVersion = (versionParts[2].toInt() and 0x3f) or
                (((major and 3) shl 11) or 0x2000 or ((minor and 0x1f) shl 6))
        // Example: version "2.1.3" gives major 1, minor 1 and patch 3. The packed value is 3 |
        // 0x800 | 0x2000 | 0x40 = 0x2843, which is passed to toHexString with a width argument of
        // 2.
        state.encodedVersion = toHexString(encodedVersion, 2)

        if (!publishableKey.startsWith("pk_") || publishableKey.count() != 35) {
            throw IllegalArgumentException("Invalid publishable key")
        }

        val locationProvider = LocationProvider(applicationContext)
        state.locationProvider = locationProvider
        val signalCollector = SignalCollector()
        signalCollector.appId = appId
        signalCollector.locationProvider = locationProvider
        signalCollector.systemInfoReader = SystemInfoReader(applicationContext)
        signalCollector.deviceEnvironment = DeviceEnvironment(applicationContext)
        state.signalCollector = signalCollector
    }

    /**
     * Signals are collected fresh on every call, except hardwareFlags, which is computed once and
     * cached on systemInfoReader. The telemetry reaches the token only through checksum2, not as
     * plain text.
     */
    fun token(): String {
        val locationProvider = state.locationProvider

        // Restarts sensor collection at most once every two minutes
        synchronized(locationProvider) {
            // The gate opens only when the provider is inactive and either it has no lastUpdate or
            // the gap from now is more than 120000 ms in either direction.
            val startedAt = locationProvider.lastUpdate
            if (!locationProvider.active &&
                    (startedAt == null || Math.abs(Date().time - startedAt.time) > 120000)) {
                locationProvider.active = true
                locationProvider.register(locationProvider.gyroscopeListener)
                locationProvider.register(locationProvider.accelerometerListener)
                locationProvider.register(locationProvider.magnetometerListener)
                val context = locationProvider.context
                if (context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                        || context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    val manager = context.getSystemService("location") as LocationManager
                    // The GPS fix is preferred, then the passive provider, then the network
                    // provider. With no location permission, lastLocation keeps whatever value it
                    // already had.
                    val lastKnownLocation = manager.getLastKnownLocation("gps")
                            ?: manager.getLastKnownLocation("passive")
                            ?: manager.getLastKnownLocation("network")
                    // Only a location younger than a day is used
                    if (lastKnownLocation != null && TimeUnit.HOURS.convert(
                                    SystemClock.elapsedRealtimeNanos() - lastKnownLocation.elapsedRealtimeNanos,
                                    TimeUnit.NANOSECONDS) < 24L) {
                        locationProvider.lastLocation = LocationEncoder.encode(
                                DeferredValue(8, lastKnownLocation.latitude, lastKnownLocation.longitude))
                    }
                }
            }
        }

        // Seconds are counted from a fixed offset rather than from the Unix epoch. The value is
        // clamped before use.
        val elapsedSeconds = (Date().time / 1000 - 1535000000).toInt()
        // The keystream is two hex digits from a random byte, and timestampKey is a single random
        // hex digit.
        val keystream = toHexByte(Random().nextInt(256))
        val timestampKey = (Random().nextInt(16) and 0xf).toString(16)

        val signalCollector = state.signalCollector
        val signals = ArrayList<String>()
        val deviceEnvironment = signalCollector.deviceEnvironment
        val uiModeManager = deviceEnvironment.context.getSystemService("uimode") as UiModeManager
        // Mode types: 3 car, 4 television, 6 watch
        val deviceType = when (uiModeManager.currentModeType) {
            // These are the UiModeManager mode types for car, television and watch, mapped to
            // device types 3, 2 and 4.
            3 -> 3
            4 -> 2
            6 -> 4
            else -> {
                val context = deviceEnvironment.context
                val telephonyManager = context.getSystemService("phone") as TelephonyManager
                // Phone type 0 means no phone radio. Only such devices are measured to tell
                // large-screen devices from small ones.
                if (telephonyManager.phoneType == 0) {
                    val metrics = DisplayMetrics()
                    (context.getSystemService("window") as WindowManager).defaultDisplay.getRealMetrics(metrics)
                    val widthSquared = Math.pow((metrics.widthPixels / metrics.xdpi).toDouble(), 2.0)
                    // Example: 1200x1920 px at 240 dpi is 5 by 8 inches. The diagonal is sqrt(25 +
                    // 64) ≈ 9.43, which rounds to 9.4 and yields 1.
                    val diagonalInches = Math.sqrt(
                            Math.pow((metrics.heightPixels / metrics.ydpi).toDouble(), 2.0) + widthSquared)
                    val precision = 10.0
                    // Devices without a phone radio and a diagonal of at least 7 inches
                    if (round(diagonalInches * precision) / precision >= 7.0) 1 else 0
                } else {
                    0
                }
            }
        }
        SignalCollector.add(signals, PayloadEntry(0, deviceType and 7, 4))

        val systemInfoReader = signalCollector.systemInfoReader
        SignalCollector.add(signals, PayloadEntry(1, systemInfoReader.deviceModel, 5))

        val language = Locale.getDefault().language
        val country = Locale.getDefault().country
        val localeTag = if (!country.isNullOrEmpty()) "$language-$country" else language
        SignalCollector.add(signals, PayloadEntry(2, localeTag, 5))

        val memInfo = SystemInfoReader.readFile("/proc/meminfo")
        val memMatcher = systemInfoReader.memTotalPattern.matcher(memInfo)
        val memTotalKb = if (memMatcher.find()) memMatcher.group(1) else null
        // kB to GB
        val memoryGb = if (memTotalKb != null) memTotalKb.toInt() / 1024.0 / 1024.0 else 0.0
        SignalCollector.add(signals, PayloadEntry(3, memoryGb, 7))

        val widthMetrics = DisplayMetrics()
        (systemInfoReader.context.getSystemService("window") as WindowManager).defaultDisplay.getRealMetrics(widthMetrics)
        val screenWidth = (widthMetrics.widthPixels / widthMetrics.density).toInt() and 0x7fff
        val heightMetrics = DisplayMetrics()
        (systemInfoReader.context.getSystemService("window") as WindowManager).defaultDisplay.getRealMetrics(heightMetrics)
        val screenHeight = (heightMetrics.heightPixels / heightMetrics.density).toInt() and 0x7fff
        // Sizes are in dp and masked to 15 bits, with the top bit set as a marker. Example: 1080
        // px at density 2.625 is 411 dp, which becomes 411 | 0x8000 = 0x819B.
        val screenSize = toHexString(screenWidth or 0x8000, 2) + toHexString(screenHeight or 0x8000, 2)
        SignalCollector.add(signals, PayloadEntry(4, screenSize, 8))

        val cpuInfo = SystemInfoReader.readFile("/proc/cpuinfo")
        val processorMatcher = systemInfoReader.processorPattern.matcher(cpuInfo)
        var processorCount = 0
        // The CPU count is the number of matches of processorPattern in /proc/cpuinfo.
        while (processorMatcher.find()) {
            processorCount++
        }
        SignalCollector.add(signals, PayloadEntry(5, processorCount, 6))
        SignalCollector.add(signals, PayloadEntry(6, systemInfoReader.sdkVersion, 6))

        val densityMetrics = DisplayMetrics()
        (systemInfoReader.context.getSystemService("window") as WindowManager).defaultDisplay.getRealMetrics(densityMetrics)
        SignalCollector.add(signals, PayloadEntry(7, densityMetrics.density.toDouble(), 7))
        SignalCollector.add(signals, PayloadEntry(8, deviceEnvironment.encodedInfo, 8))
        SignalCollector.add(signals, PayloadEntry(9, systemInfoReader.manufacturer, 5))

        if (systemInfoReader.hardwareFlags == null) {
            val context = systemInfoReader.context
            val primaryFlag = if (systemInfoReader.primaryFlag) 1 else 0
            val hasWifi = if (context.packageManager.hasSystemFeature("android.hardware.wifi")) 1 else 0
            val telephonyManager = context.getSystemService("phone") as TelephonyManager
            // Only phone types 1 (GSM) and 2 (CDMA) count as having a phone radio.
            val hasPhoneRadio = if (telephonyManager.phoneType != 1 && telephonyManager.phoneType != 2) 0 else 1
            val hardwareChecker = RootBeer(context)
            hardwareChecker.setLogging(false)
            QLog.LOGGING_LEVEL = QLog.NONE
            val checkResult = if (hardwareChecker.isRooted) 1 else 0
            val hasGps = if (context.packageManager.hasSystemFeature("android.hardware.location.gps")) 1 else 0
            val hasLightSensor = if (context.packageManager.hasSystemFeature("android.hardware.sensor.light")) 1 else 0
            val hasCompass = if (context.packageManager.hasSystemFeature("android.hardware.sensor.compass")) 1 else 0
            val hasAccelerometer = if (context.packageManager.hasSystemFeature("android.hardware.sensor.accelerometer")) 1 else 0
            val sensorManager = context.getSystemService("sensor") as SensorManager
            val flags = arrayOf(primaryFlag, hasWifi, hasPhoneRadio, checkResult, hasGps, hasLightSensor,
                    hasCompass, hasAccelerometer,
                    if (sensorManager.getDefaultSensor(2) != null) 1 else 0,
                    if (context.packageManager.hasSystemFeature("android.hardware.fingerprint")) 1 else 0)
            // Reversed so the first flag becomes the lowest bit
            val reversedFlags = flags.reversedArray()
            // Example: if only primaryFlag is 1, the reversed string is "0000000001", which parses
            // to 1.
            val flagBits = reversedFlags.joinToString("").toInt(2)
            // The cached value is the flag count (10) as a hex byte, followed by the bits over
            // ceil(10 / 8) = 2 bytes.
            systemInfoReader.hardwareFlags = toHexByte(reversedFlags.size) +
                    toHexString(flagBits, Math.ceil(reversedFlags.size / 8.0).toInt())
        }
        SignalCollector.add(signals, PayloadEntry(10, systemInfoReader.hardwareFlags, 8))
        SignalCollector.add(signals, PayloadEntry(11, Build.VERSION.RELEASE, 5))
        SignalCollector.add(signals, PayloadEntry(12, "Android", 5))

        val operatorTelephony = deviceEnvironment.context.getSystemService("phone") as TelephonyManager
        SignalCollector.add(signals, PayloadEntry(13, operatorTelephony.networkOperatorName, 5))
        val countryTelephony = deviceEnvironment.context.getSystemService("phone") as TelephonyManager
        // The network country is reported only on GSM phones. Otherwise null is passed as the
        // signal value.
        val networkCountry = if (countryTelephony.phoneType == 1) countryTelephony.networkCountryIso else null
        SignalCollector.add(signals, PayloadEntry(14, networkCountry, 5))

        val packageManager = deviceEnvironment.context.packageManager
        val appContext = deviceEnvironment.context
        val applicationInfo = try {
            appContext.packageManager.getApplicationInfo(appContext.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing entry for the running app's own package is treated as impossible and
            // raised as an AssertionError.
            throw AssertionError("Package not found: " + appContext.packageName)
        }
        val appLabel = packageManager.getApplicationLabel(applicationInfo).toString()
        SignalCollector.add(signals, PayloadEntry(15, appLabel, 5))

        val packageInfo = try {
            deviceEnvironment.context.packageManager.getPackageInfo(deviceEnvironment.context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw AssertionError("Package not found: " + deviceEnvironment.context.packageName)
        }
        SignalCollector.add(signals, PayloadEntry(17, packageInfo.versionName, 5))

        val batteryIntent = systemInfoReader.context.registerReceiver(null,
                IntentFilter("android.intent.action.BATTERY_CHANGED"))
        val batteryLevel = batteryIntent?.getIntExtra("level", -1) ?: -1
        val batteryScale = batteryIntent?.getIntExtra("scale", -1) ?: -1
        // Example: level 45 with scale 100 gives 45.
        val batteryPercent = (batteryLevel.toFloat() / batteryScale * 100).toInt()
        SignalCollector.add(signals, PayloadEntry(18, batteryPercent, 6))

        val statusIntent = systemInfoReader.context.registerReceiver(null,
                IntentFilter("android.intent.action.BATTERY_CHANGED"))
        val batteryStatus = statusIntent?.getIntExtra("status", -1) ?: -1
        // Battery status 2 is charging (mapped to 1), 1 is unknown (0) and 5 is full (2). Any
        // other status maps to 3 when the device is unplugged and to 0 otherwise.
        val chargeState = if (batteryStatus == 2) {
            1
        } else if (batteryStatus == 1) {
            0
        } else if (batteryStatus == 2) {
            1
        } else if (batteryStatus == 5) {
            2
        } else if ((statusIntent?.getIntExtra("plugged", -1) ?: -1) == 0) {
            3
        } else {
            0
        }
        SignalCollector.add(signals, PayloadEntry(19, chargeState and 3, 4))
        SignalCollector.add(signals, PayloadEntry(24, signalCollector.appId, 5))

        val sensorSource = signalCollector.locationProvider
        // Sensor types 4, 1 and 2 are gyroscope, accelerometer and magnetic field. Each becomes
        // signal 20, 21 or 22 only when the provider holds a reading for it.
        if (sensorSource.hasReading(4)) {
            SignalCollector.add(signals, PayloadEntry(20, sensorSource.readingFor(4), 7))
        }
        if (sensorSource.hasReading(1)) {
            SignalCollector.add(signals, PayloadEntry(21, sensorSource.readingFor(1), 7))
        }
        if (sensorSource.hasReading(2)) {
            SignalCollector.add(signals, PayloadEntry(22, sensorSource.readingFor(2), 7))
        }
        val lastLocation = sensorSource.lastLocation
        // Location is signal 23. It is sent only when a non-empty encoded location was stored by
        // the gate above.
        if (lastLocation != null && lastLocation.length > 0) {
            SignalCollector.add(signals, PayloadEntry(23, sensorSource.lastLocation, 5))
        }

        val signalArray = signals.toTypedArray()
        val encodedTelemetrySignals = signalArray.joinToString("")
        // The header keeps the signal count in the low 5 bits and sets bit 0x40. Example: 22
        // signals gives 0x56. More than 31 signals would wrap the count.
        val encodedHeader = toHexByte(signalArray.size and 0x1f or 0x40)

        val keyBody = state.publishableKey.substring(3)
        var encodedKey = ""
        // Each character of the 32-character key body becomes one hex byte, giving 64 hex digits.
        for (char in keyBody) {
            encodedKey += toHexByte(char.code)
        }

        // The clamp to 0..268435455 keeps the value within 28 bits. Dropping the first of the
        // eight hex digits then leaves seven.
        val clampedSeconds = Math.max(Math.min(elapsedSeconds, 268435455), 0)
        val timestampHex = toHexByte(clampedSeconds shr 24) + toHexByte(clampedSeconds shr 16) +
                toHexByte(clampedSeconds shr 8) + toHexByte(clampedSeconds)
        val trimmedTimestamp = timestampHex.substring(1 until timestampHex.length)
        val encodedTimestampDigits = ArrayList<String>()
        var timestampKeyIndex = 0
        for (digitChar in trimmedTimestamp.toCharArray()) {
            val digit = digitChar.toString().toInt(16)
            // Because timestampKey has one digit, every digit is XORed with the same key. Example:
            // digit 3 with key f gives c.
            encodedTimestampDigits.add((timestampKey[timestampKeyIndex].toString().toInt(16) xor digit).toString(16))
            timestampKeyIndex = (timestampKeyIndex + 1) % timestampKey.length
        }
        // The key digit is appended, so encodedTimestamp is 8 characters. mix reads its character
        // at index 3.
        val encodedTimestamp = encodedTimestampDigits.joinToString("") + timestampKey

        val deviceTelemetry = encodedHeader + encodedTelemetrySignals + state.suffix
        // checksum2 mixes the telemetry keyed by the timestamp. checksum1 then mixes the timestamp
        // plus checksum2, keyed by the device id, which chains the two checksums.
        val checksum2 = KeyedStringMixer.mix(encodedTimestamp, 4, encodedTimestamp.toCharArray()[3], deviceTelemetry)
        val deviceId = state.deviceId
        val checksum1 = KeyedStringMixer.mix(deviceId, 8, deviceId.toCharArray()[9], encodedTimestamp + checksum2)
        val extendedPublishableKey = state.nonce + encodedKey + state.encodedVersion + state.deviceId + checksum1
        // The payload's own length is appended as a hex byte.
        val messageContents = extendedPublishableKey + toHexByte(extendedPublishableKey.length)

        // XORs each hex digit with the keystream digits in turn
        val header = ArrayList<String>()
        var keystreamIndex = 0
        for (digitChar in messageContents.toCharArray()) {
            // Each hex digit is XORed with the two keystream digits alternately. Prepending the
            // keystream lets a reader undo the mask.
            header.add((digitChar.toString().toInt(16) xor keystream[keystreamIndex].toString().toInt(16)).toString(16))
            keystreamIndex = (keystreamIndex + 1) % keystream.length
        }

        val header2 = (keystream + header.joinToString("")).chunked(2)

        var token = ""
        for (byteHex in header2) {
            // Each hex pair becomes a char from 0 to 255. UTF-8 then encodes chars of 0x80 and
            // above as two bytes, so the byte count can exceed the number of pairs.
            token += Character.toChars(byteHex.toInt(16) and 0xff)[0]
        }

        // URL_SAFE, NO_WRAP and NO_PADDING give a single-line token without '=' that can be placed
        // in headers or URLs.
        return Base64.encodeToString(token
                .toByteArray(Charsets.UTF_8),
                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
