package com.didi.sdk.keyreport.unity.fromserver;

/**
 * The server's detail of a reported road event's votes.
 */
public class EventVoteDetail {
}
