package pinconfirm

/** What the PIN confirmation screen builds its view model from: the holder of its providers. */
typealias PinConfirmViewModelFactory = app.keypad.ServiceHolder
