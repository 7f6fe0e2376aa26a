package lightning

/**
 * The store that the Lightning deposit screens and the transaction details view model are built
 * with, one per view model. Nothing in the app reads from it yet.
 */
class LightningDepositStore
