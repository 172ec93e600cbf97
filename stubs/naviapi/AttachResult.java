// Stand-in for the navigation engine API's AttachResult (naviapi.AttachResult); the app only names the type.
package naviapi;

public class AttachResult {
}
