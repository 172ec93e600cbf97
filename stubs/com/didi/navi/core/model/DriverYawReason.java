// Stand-in for the navigation engine's DriverYawReason (com.didi.navi.core.model.DriverYawReason); the app only names the type.
package com.didi.navi.core.model;

public class DriverYawReason {
}
