/*
 * Callback that receives a pair of integer x and y values.
 */
package app.listener2;

public interface PositionListener {
    void onValuesChanged(int x, int y);
}
