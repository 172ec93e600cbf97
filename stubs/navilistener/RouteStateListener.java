// Stand-in for the navigation engine's RouteStateListener (navilistener.RouteStateListener); the app only names the type.
package navilistener;

public interface RouteStateListener {
}
