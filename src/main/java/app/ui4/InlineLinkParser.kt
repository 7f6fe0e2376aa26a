/*
 * Scans link syntax in the style of Markdown: where a link label ends, where a link destination
 * ends, and where the next unescaped character is. Each scanner walks a CharSequence by index and
 * skips the character after a backslash when isEscapable allows it. Each returns an index or -1,
 * so a caller can tell a rejected construct from one that runs to the end of the text. The same
 * object also holds an address entry row: a text field with a clear button, joined to a send
 * button that gives way to a progress spinner while loading.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.uistate.CryptoAddress
import theme.LocalAppColors

object InlineLinkParser
{
    // A backslash escapes only ASCII punctuation; any other character after it is read as is.
    private fun isEscapable(index: Int, text: CharSequence): Boolean =
        index < text.length && text[index] in "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~"

    // Returns the index of the closing ']' of a link label, -1 if another '[' starts first,
    // or the text length if the label is not terminated.
    fun findLinkLabelEnd(
        startIndex: Int,
        text: CharSequence,
    ): Int
    {
        var index = startIndex
        val limit = text.length
        while(index < limit){
            val c = text[index]
            when (c){
                '\\' -> {
                    // Bumping index here plus the loop's own increment skips both characters, so
                    // "a\]b]" scanned from 0 steps past the escaped bracket at 2 and returns 4.
                    if(isEscapable(index +1, text)){
                        index++
                    }
                }
                '[' -> {
                    return -1
                }
                ']' -> {
                    return  index
                }
            }
            index++
        }
        return text.length
    }

    // Returns the end index of a link destination, either "<...>" or a bare destination
    // with balanced parentheses (at most 32 nested), or -1 if there is none.
    fun findLinkDestinationEnd(
        startIndex: Int,
        text: CharSequence,
    ): Int {
        var index = startIndex
        if(index >= text.length) return -1
        val c = text[index]
        // Angle form: the result is the index just past '>', so "<a b>" from 0 gives 5; a newline
        // or a second '<' rejects it, and spaces are allowed inside.
        if(c == '<'){
            index++
            while (index < text.length) {
                val cc = text[index]
                if(cc == '\n' || cc == '<'){
                    return -1
                }
                if (cc == '>') {
                    return index + 1
                }
                if (cc == '\\') {
                    if(isEscapable(index +1, text)){
                        index++
                    }
                }
                index++
            }
            return -1
        }
        // Bare form restarts at startIndex and counts open parentheses so that nested pairs stay
        // part of the destination.
        index = startIndex
        var parentheses = 0
        while (index < text.length){
            var cc = text[index]
            when(cc){
                '\u0000', ' ' -> {
                    // A space or NUL ends the destination; if it is the very first character the
                    // destination would be empty, so -1 is returned instead.
                    return if(index == startIndex) -1 else index
                }
                '\\' -> {
                    if(isEscapable(index +1, text)){
                        index++
                    }
                }
                '(' -> {
                    // Pre-increment means the 33rd unclosed '(' rejects the destination.
                    if(++parentheses > 32){
                        return -1
                    }
                }
                ')' -> {
                    if(parentheses != 0) {
                        --parentheses
                    } else{
                        // An unmatched ')' ends the destination, so "a(b)c)" from 0 returns 5.
                        return index
                    }
                }
                else -> {
                    if(Character.isISOControl(cc)){
                        return if(index == startIndex) -1 else index
                    }
                }
            }
            index++
        }
        // Reaching the end returns the text length even if some parentheses are still open.
        return text.length
    }

    // Finds the first unescaped occurrence of char; when looking for ')', an opening '(' ends the search with -1.
    fun CharSequence.indexOfUnescaped(startIndex: Int, char: Char): Int {
        // Declared inside the object, so this extension is only callable within InlineLinkParser
        // or where it is in scope. When nothing is found it returns length, not -1; "(a)" searched
        // for ')' from 0 returns -1 at the '('.
        var currentIndex = startIndex
        while (currentIndex < length){
            val currentChar = this[currentIndex]
            if(currentChar == '\\' && isEscapable(currentIndex + 1, this)){
                ++currentIndex
            } else {
                if(currentChar == char){
                    return currentIndex
                }
                if(char == ')' && currentChar == '('){
                    return -1
                }
            }
            ++currentIndex
        }
        return length
    }

    @JvmStatic
    @Composable
    fun ActionSheet(
        address: CryptoAddress,
        onAmountChange: (CryptoAddress) -> Unit,
        onCancel: () -> Unit,
        onConfirm: () -> Unit,
        isLoading: Boolean,
        modifier: Modifier = Modifier
    ){
        // IntrinsicSize.Min lets the Box's fillMaxHeight match the text field's height, and the
        // two opposite-rounded shapes make the field and button read as one pill with a 2dp gap.
        Row(
            modifier = modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppTextField(
                value = address,
                onValueChange = onAmountChange,
                modifier = Modifier.weight(1f),
                placeholder = {
                    Text(text = stringResource(R.string.address_hint))
                },
                trailingIcon = {
                    if (!isLoading) {
                        // The clear button is not shown at all while isLoading is true.
                        IconButton(onClick = onCancel) {
                            Icon(
                                painter = painterResource(R.drawable.ic_close),
                                contentDescription = null
                            )
                        }
                    }
                },
                maxLines = 3,
                shape = RoundedCornerShape(topStart = 40.dp, bottomStart = 40.dp)
            )
            Box(
                modifier = Modifier
                    .padding(start = 2.dp)
                    .fillMaxHeight()
                    .width(64.dp)
                    .background(
                        LocalAppColors.current.background.secondary,
                        RoundedCornerShape(topEnd = 40.dp, bottomEnd = 40.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // While loading, the spinner takes the send button's place, so onConfirm cannot be
                // tapped again until isLoading turns false.
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                } else {
                    IconButton(onClick = onConfirm) {
                        Icon(
                            painter = painterResource(R.drawable.ic_send),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}
