package mapping

/** Maps each value of a flow to the value passed on. */
fun interface ResultMapper {
    operator fun invoke(value: Any?): Any?
}
