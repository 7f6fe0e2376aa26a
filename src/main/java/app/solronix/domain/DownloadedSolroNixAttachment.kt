/*
 * Domain model holding a downloaded attachment as a local file.
 */
package app.solronix.domain

import app.core3.DomainModel
import java.io.File

data class DownloadedSolroNixAttachment(
    val file: File
) : DomainModel
