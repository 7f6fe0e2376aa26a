package app.session

/** Something that can be selected; a toggle's callback reports only whether it is. */
interface SelectionState {
    fun isSelected(): Boolean
}
