/*
 * A lazily walked file tree that holds its root, walk order, enter, leave and failure callbacks
 * and depth limit, starting a fresh iterator on each iteration.
 */
package util.files

import java.io.File
import java.io.IOException
import kotlin.io.FileWalkDirection

class FileTreeWalk(
    val root: File,
    val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    val onEnter: (File) -> Boolean,
    val onLeave: (File) -> Unit,
    val onFail: (File, IOException) -> Unit,
    val maxDepth: Int = Integer.MAX_VALUE
) : Sequence<File> {

    override fun iterator(): Iterator<File> = FileTreeWalkIterator(this)
}
