// Stand-in for the navigation engine's NaviBase (navibase.NaviBase); the app only names the type.
package navibase;

public interface NaviBase {
}
