package progress

/** A value that is read each time a flow passes one on, such as a progress level. */
interface ObservedValue {
    val value: Any?
}
