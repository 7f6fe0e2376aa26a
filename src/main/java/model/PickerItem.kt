package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One row of the multi-choice picker: the text it shows. */
@Parcelize
data class PickerItem(val title: String) : Parcelable
