package contract

/**
 * The hybrid (web) module's entry type.
 */
interface HybridContract
