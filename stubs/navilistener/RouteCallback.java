// Stand-in for the navigation engine's RouteCallback (navilistener.RouteCallback); the app only names the type.
package navilistener;

public interface RouteCallback {
}
