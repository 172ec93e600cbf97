// Stand-in for the common map SDK's Circle (com.didi.common.map.model.Circle); the app only names the type.
package com.didi.common.map.model;

public class Circle {
}
