// Stand-in for the fused-location SDK's fused fix (com.didi.flp.data_structure.FLPLocation); no member is read.
package com.didi.flp.data_structure;

public class FLPLocation {
}
