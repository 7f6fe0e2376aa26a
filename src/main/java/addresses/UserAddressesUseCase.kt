package addresses

import app.convert.config.ModelFactoryA

/**
 * The send-out screen's user-address source under its view model's name: the factory hands in the
 * ModelFactoryA whose dependency holds the service that the send flow's sync reads.
 */
typealias UserAddressesUseCase = ModelFactoryA
