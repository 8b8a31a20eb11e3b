package unnamed;

/**
 * Extra pay information the card pay page keeps for its order; the page declares it and reads
 * nothing of it.
 */
class PayExtraInfo {
}
