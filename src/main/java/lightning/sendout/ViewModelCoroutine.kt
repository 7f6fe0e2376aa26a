/*
 * Suspending task whose only step is to call prepareSendout on the owning view model.
 */
package lightning.sendout

internal class ViewModelCoroutine(private val owner: LightningSendoutViewModel) {
    suspend fun run() {
        owner.prepareSendout()
    }
}
