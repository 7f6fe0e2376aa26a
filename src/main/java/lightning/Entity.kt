package lightning

/**
 * Marker shared by the Lightning deposit and transaction models, so a details screen can take
 * either one.
 */
interface Entity
