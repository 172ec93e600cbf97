// Stand-in for the VDR engine's fused position input (com.didi.vdr.entity.FLPPosition); no member is read.
package com.didi.vdr.entity;

public class FLPPosition {
}
