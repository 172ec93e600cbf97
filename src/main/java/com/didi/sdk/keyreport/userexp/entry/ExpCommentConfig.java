package com.didi.sdk.keyreport.userexp.entry;

/**
 * The server's settings of the experience comment.
 */
public class ExpCommentConfig {
}
