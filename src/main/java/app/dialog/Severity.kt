package app.dialog

/**
 * How a shown message is styled.
 */
enum class Severity {
    SUCCESS,
    WARNING,
    ERROR
}
