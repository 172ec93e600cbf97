/*
 * Six constants, one per step; their declaration order sets the ordinals.
 */
package com.didi.sdk.business.core.orderselector.constants

/**
 * 抢单弹窗的步骤
 */
enum class GrabDialogRes {
    CHECK_INTERCEPT_STATUS, GRAB_NORMAL, PK, GRAB_NUTUAL_SELECTION, ASK_IF_PSG_AGREE, QUERY_IF_PSG_AGREE
}
