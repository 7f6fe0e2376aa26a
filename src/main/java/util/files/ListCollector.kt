/*
 * A callback that appends each line it receives to collected.
 */
package util.files

import java.util.ArrayList

class ListCollector(val collected: ArrayList<String>) : (String) -> Unit {
    override fun invoke(line: String) {
        collected.add(line)
    }
}
