// Stand-in for the navigation engine's CalcListener (navilistener.CalcListener); the app only names the type.
package navilistener;

public interface CalcListener {
}
