// Stand-in for the map SDK's route line status (com.didi.map.outer.model.LineStatus); the app only names the type.
package com.didi.map.outer.model;

public class LineStatus {
}
