package app.keypad

/** The PIN confirm screen's two buttons. */
enum class PinConfirmEvent : KeyboardAction { PRIMARY, SECONDARY }
