// Stand-in for the share-track SDK's order info (com.didi.map.sdk.sharetrack.entity.OrderInfo); the app only names the type.
package com.didi.map.sdk.sharetrack.entity;

public class OrderInfo {
}
