package lightning

/** The factory the Lightning invoice screen takes its view model from: the component's view model factory. */
typealias LightningInvoiceViewModelFactory = viewmodel.ViewModelFactory
