// Stand-in for the map engine's StreetViewOfDest (com.didi.map.core.element.StreetViewOfDest); the app only names the type.
package com.didi.map.core.element;

public class StreetViewOfDest {
}
