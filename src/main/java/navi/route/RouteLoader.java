/*
 * Contract for parsing a JSON string into RouteSegment objects.
 */
package navi.route;

import java.util.List;

public interface RouteLoader {
    List<RouteSegment> parseSegments(String json);
}
