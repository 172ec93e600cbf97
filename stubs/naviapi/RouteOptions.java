// Stand-in for the navigation engine API's RouteOptions (naviapi.RouteOptions); the app only names the type.
package naviapi;

public class RouteOptions {
}
