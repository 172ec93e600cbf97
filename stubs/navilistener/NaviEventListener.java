// Stand-in for the navigation engine's NaviEventListener (navilistener.NaviEventListener); the app only names the type.
package navilistener;

public interface NaviEventListener {
}
