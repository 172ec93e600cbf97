// Stand-in for the map engine's ClickBlockBubbleParam (com.didi.map.core.element.ClickBlockBubbleParam); the app only names the type.
package com.didi.map.core.element;

public class ClickBlockBubbleParam {
}
