/*
 * Once launched, emits the IdleState effect through the view model.
 */
package amountfilter

class InitialStateLoader(private val viewModel: AmountFilterViewModel){

    suspend fun load(){
        viewModel.handleEffect(IdleState.INSTANCE)
    }

}
