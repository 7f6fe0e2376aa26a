package util.files

import java.io.File

/** One entry of FileTreeWalkIterator's stack: hands out the files under its root one at a time. */
abstract class WalkState(val root: File) {
    /** The next file of this state, or null once it has none left. */
    abstract fun nextFile(): File?
}

/** The walk of a root that is a plain file: that file, once. */
class SingleFileState(root: File) : WalkState(root) {
    private var visited = false

    override fun nextFile(): File? {
        if (visited) return null
        visited = true
        return root
    }
}

/** The state of one open directory. */
abstract class DirectoryState(root: File) : WalkState(root)

/**
 * Top-down: the directory itself first (when onEnter lets it in), then its entries; onLeave runs
 * when they are used up. A directory that can't be listed goes to onFail and is left empty.
 */
class TopDownDirectoryState(private val iterator: FileTreeWalkIterator, root: File) : DirectoryState(root) {
    private var rootVisited = false
    private var fileList: Array<File>? = null
    private var fileIndex = 0

    override fun nextFile(): File? {
        val walk = iterator.walk
        if (!rootVisited) {
            if (!walk.onEnter(root)) return null
            rootVisited = true
            return root
        }
        if (fileList == null) {
            fileList = root.listFiles()
            if (fileList == null) {
                walk.onFail(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
            }
        }
        val files = fileList
        if (files != null && fileIndex < files.size) return files[fileIndex++]
        walk.onLeave(root)
        return null
    }
}

/**
 * Bottom-up: the directory's entries first, then the directory itself; onLeave runs after it. A
 * directory that onEnter refuses yields nothing.
 */
class BottomUpDirectoryState(private val iterator: FileTreeWalkIterator, root: File) : DirectoryState(root) {
    private var rootVisited = false
    private var listed = false
    private var fileList: Array<File>? = null
    private var fileIndex = 0

    override fun nextFile(): File? {
        val walk = iterator.walk
        if (!listed) {
            if (!walk.onEnter(root)) return null
            listed = true
            fileList = root.listFiles()
            if (fileList == null) {
                walk.onFail(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
            }
        }
        val files = fileList
        if (files != null && fileIndex < files.size) return files[fileIndex++]
        if (!rootVisited) {
            rootVisited = true
            return root
        }
        walk.onLeave(root)
        return null
    }
}
