/*
 * A protobuf enum with a single constant; getValue gives Wire 1 for SourceTypeHonghu, not its
 * ordinal 0.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Which app a request comes from.
 */
public enum SourceType implements ProtoEnum {
    SourceTypeHonghu(1);

    private final int value;

    SourceType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
