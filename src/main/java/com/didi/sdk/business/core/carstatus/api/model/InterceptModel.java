package com.didi.sdk.business.core.carstatus.api.model;

/**
 * An intercept dialog: its title and text.
 */
public class InterceptModel {
    public String title;
    public String content;
}
