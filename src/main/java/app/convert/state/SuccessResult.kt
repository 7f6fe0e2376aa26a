/*
 * Conversion state that carries any result data and prints it under a Success label.
 */
package app.convert.state

data class SuccessResult(val data: Any?) : ConvertState {

    override fun toString(): String = "Success(data=$data)"
}
