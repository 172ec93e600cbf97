// Stand-in for the common map SDK's exception thrown when a map call reaches a map that no longer exists.
package com.didi.common.map.model.throwable;

public class MapNotExistApiException extends Exception {
}
