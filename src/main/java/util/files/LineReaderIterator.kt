/*
 * Iterates over the lines of the BufferedReader held as the sequence's source, buffering one line
 * ahead.
 */
package util.files

import java.io.BufferedReader
import java.util.NoSuchElementException

class LineReaderIterator(val sequence: IteratorSequence) : Iterator<String> {

    var nextLine: String? = null
    var endReached = false

    override fun hasNext(): Boolean {
        // At most one read happens per element, and once readLine returns null, endReached stops
        // any further reads.
        if (nextLine == null && !endReached) {
            nextLine = (sequence.source as BufferedReader).readLine()

            if (nextLine == null) {
                endReached = true
            }
        }

        return nextLine != null
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        val answer = nextLine
        // Clearing the buffered line makes the next hasNext read a fresh one.
        nextLine = null
        return answer!!
    }
}
