package app.bottomsheet

import android.os.Parcelable

/** One row of a single-choice bottom sheet: a parcelable value with an id and a title. */
interface BottomSheetItem : Parcelable {
    val id: Any

    val title: String
}
