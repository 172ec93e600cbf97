// Stand-in for the navigation engine's NaviListener (navibase.NaviListener); the app only names the type.
package navibase;

public interface NaviListener {
}
