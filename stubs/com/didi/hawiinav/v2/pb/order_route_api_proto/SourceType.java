// Stand-in for the route API's order source type (com.didi.hawiinav.v2.pb.order_route_api_proto.SourceType).
package com.didi.hawiinav.v2.pb.order_route_api_proto;

public enum SourceType {
    SourceTypeDefault, SourceTypeHxz, SourceTypeHonghu, SourceTypeTripcloud, SouceTypeKeQi
}
