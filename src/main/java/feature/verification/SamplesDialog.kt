/*
 * Document event that asks to show a dialog of samples, given as nullable integers.
 */
package feature.verification

data class SamplesDialog(
    val samples: ArrayList<Int?>
) : DocumentEvent()
