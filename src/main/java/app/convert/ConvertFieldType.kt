package app.convert

/** The two amount fields of the convert screen: what is sent and what is received. */
enum class ConvertFieldType {
    SEND,
    RECEIVE,
}
