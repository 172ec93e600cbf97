package com.didi.loc.business.locatepoi;

/**
 * What the request carries; its ordinal is sent.
 */
public enum ValidFlagEnum {
    invalid, cell, wifi, mixed
}
