package sendout

/**
 * The send screen's initial data (the wallet, its balance and limits): loading, loaded or failed.
 */
interface InitialData
