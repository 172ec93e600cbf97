package settings

import com.didi.onehybrid.BridgeInvoke

/**
 * A page's own listener of JS bridge calls, told after the engine's.
 */
interface BridgeSetting : BridgeInvoke
