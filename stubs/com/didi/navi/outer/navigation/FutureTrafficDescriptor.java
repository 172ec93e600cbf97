// Stand-in for the navigation SDK's FutureTrafficDescriptor (com.didi.navi.outer.navigation.FutureTrafficDescriptor); the app only names the type.
package com.didi.navi.outer.navigation;

public class FutureTrafficDescriptor {
}
