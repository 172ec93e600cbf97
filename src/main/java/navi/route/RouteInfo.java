/*
 * Plain holder for a title, URL, summary and long timestamp.
 */
package navi.route;

public class RouteInfo {
    public String title;
    public String url;
    public String summary;
    public long timestamp;
}
