/*
 * Gives each IpStack constant a case number for int switches, indexed by ordinal: NONE 1, IPV4 2,
 * IPV6 3, DAUL 4. The array is sized from values(), so a constant not set in the static block
 * reads 0.
 */
package network;

import com.didiglobal.lolly.utils.IpStack;

import kotlin.Metadata;

/**
 * IpStack 到 switch 分支序号的映射
 */
@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 16})
public final class SwitchMapHolder {
    public static final int[] $SwitchMap$com$didiglobal$lolly$utils$IpStack = new int[IpStack.values().length];

    static {
        $SwitchMap$com$didiglobal$lolly$utils$IpStack[IpStack.NONE.ordinal()] = 1;
        $SwitchMap$com$didiglobal$lolly$utils$IpStack[IpStack.IPV4.ordinal()] = 2;
        $SwitchMap$com$didiglobal$lolly$utils$IpStack[IpStack.IPV6.ordinal()] = 3;
        $SwitchMap$com$didiglobal$lolly$utils$IpStack[IpStack.DAUL.ordinal()] = 4;
    }
}
