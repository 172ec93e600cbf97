// Stand-in for the navigation engine API's RouteChangeListener (naviapi.RouteChangeListener); the app only names the type.
package naviapi;

public interface RouteChangeListener {
}
