// Stand-in for the VDR engine's matched road link (com.didi.vdr.entity.VDRLinkInfo); no member is read.
package com.didi.vdr.entity;

public class VDRLinkInfo {
}
