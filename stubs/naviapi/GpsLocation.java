// Stand-in for the navigation engine API's GpsLocation (naviapi.GpsLocation); the app only names the type.
package naviapi;

public class GpsLocation {
}
