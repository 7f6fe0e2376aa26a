package app.connection.status

/**
 * What a chat subscription delivers: a message on one of its channels (TextMessage) or a change of
 * the connection's state (StatusResult).
 */
abstract class EmailResult
