package inputs

/**
 * The state of a VelravikEditText field, which picks its title colour. A shown error wins over
 * focus.
 */
enum class ViewState {
    NORMAL,
    FOCUSED,
    ERROR
}
