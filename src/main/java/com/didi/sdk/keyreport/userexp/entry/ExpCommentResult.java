package com.didi.sdk.keyreport.userexp.entry;

/**
 * The server's answer to a submitted experience comment.
 */
public class ExpCommentResult {
}
