/*
 * Walks the tree by keeping a stack of per-directory states. The top state hands out the next
 * file, and a state that has run out is popped. A subdirectory found below the depth limit gets a
 * new state pushed before anything is returned, so the walk descends at once.
 */
package util.files

import java.io.File
import java.util.ArrayDeque
import kotlin.io.FileWalkDirection

class FileTreeWalkIterator(
    val walk: FileTreeWalk,
) : AbstractIterator<File>() {

    val stack = ArrayDeque<WalkState>()

    /**
     * A root that is neither a directory nor a file ends the iteration before the first element.
     */
    init {
        if (walk.root.isDirectory) {
            stack.push(stateFor(walk.root))
        } else if (walk.root.isFile) {
            stack.push(SingleFileState(walk.root))
        } else {
            done()
        }
    }

    override fun computeNext() {
        var file: File? = null
        while (true) {
            val state = stack.peek()
            if (state == null) {
                file = null
                break
            }
            file = state.nextFile()
            if (file == null) {
                stack.pop()
                continue
            }
            // A state's own root is returned and not pushed again, and so are plain files. A
            // directory is also returned without descending when the stack already holds maxDepth
            // states: with maxDepth 1, the root's subdirectories come back as entries but are
            // never entered.
            if (file == state.root ||
                !file.isDirectory ||
                stack.size >= walk.maxDepth
            ) {
                break
            }
            stack.push(stateFor(file))
        }
        if (file != null) {
            setNext(file)
        } else {
            done()
        }
    }

    /**
     * The walk's direction picks the state kind for every directory, the root included.
     */
    fun stateFor(file: File): DirectoryState = when (walk.direction) {
        FileWalkDirection.TOP_DOWN -> TopDownDirectoryState(this, file)
        FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryState(this, file)
    }

}
