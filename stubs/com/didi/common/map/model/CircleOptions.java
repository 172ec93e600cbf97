// Stand-in for the common map SDK's circle overlay options (com.didi.common.map.model.CircleOptions); the app only passes them on.
package com.didi.common.map.model;

public class CircleOptions {
}
