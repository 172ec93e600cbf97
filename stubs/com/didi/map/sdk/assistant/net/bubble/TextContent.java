// Stand-in for the map assistant SDK's bubble text (com.didi.map.sdk.assistant.net.bubble.TextContent); the app only holds it.
package com.didi.map.sdk.assistant.net.bubble;

public class TextContent {
}
