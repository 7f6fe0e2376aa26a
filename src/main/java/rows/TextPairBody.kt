package rows

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A card body of two lines of text, one above the other; [kind] 1 is the 2FA contact card. */
class TextPairBody(private val first: String, private val second: String, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                Text(first)
                Text(second)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
