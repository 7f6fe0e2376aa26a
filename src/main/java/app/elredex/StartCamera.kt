/*
 * Trade entry that starts the camera and carries the file the photo is written to.
 */
package app.elredex

import java.io.File

data class StartCamera(
    val cameraPhoto: File,
) : TradeEntryProvider
