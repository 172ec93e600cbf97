package com.didi.sdk.foundation.net.biz;

/**
 * The net layer's key-value store; NetRequestManager holds one.
 */
public class NetKVStorage {
}
