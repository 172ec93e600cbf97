/*
 * A Wire protobuf message with one string field, the order id at tag 1, built through its Builder.
 * The constructor copies the builder's oid and hands the builder to setBuilder.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Pay push: the order that was paid.
 */
public final class DriverMsgPayReq extends Message {
    @ProtoField(tag = 1, type = STRING)
    public final String oid;

    private DriverMsgPayReq(Builder builder) {
        oid = builder.oid;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DriverMsgPayReq> {
        /**
         * Stays null until oid() is called; build does not check it, so a message can carry a null
         * oid.
         */
        public String oid;

        public Builder oid(String oid) {
            this.oid = oid;
            return this;
        }

        @Override
        public DriverMsgPayReq build() {
            return new DriverMsgPayReq(this);
        }
    }
}
