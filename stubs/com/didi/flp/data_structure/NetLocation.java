// Stand-in for the fused-location SDK's network fix (com.didi.flp.data_structure.NetLocation); no member is read.
package com.didi.flp.data_structure;

public class NetLocation {
}
