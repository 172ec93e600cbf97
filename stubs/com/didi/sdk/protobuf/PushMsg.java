// Stand-in for the push SDK's PushMsg (a wire 1.x protobuf message): an app push with its id.
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;

public final class PushMsg extends Message {
    @ProtoField(tag = 1, type = INT64)
    public final Long p_id;

    private PushMsg(Builder builder) {
        p_id = builder.p_id;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<PushMsg> {
        public Long p_id;

        public Builder p_id(Long p_id) {
            this.p_id = p_id;
            return this;
        }

        @Override
        public PushMsg build() {
            return new PushMsg(this);
        }
    }
}
