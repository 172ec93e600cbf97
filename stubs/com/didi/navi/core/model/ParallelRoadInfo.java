// Stand-in for the navigation engine's ParallelRoadInfo (com.didi.navi.core.model.ParallelRoadInfo); the app only names the type.
package com.didi.navi.core.model;

public class ParallelRoadInfo {
}
