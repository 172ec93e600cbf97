package map.gesture;

import android.graphics.PointF;

/**
 * Touch callbacks for map gestures. A true return means the listener consumed the event.
 * onGestureEnd is void, so it cannot claim the event.
 */
public interface GestureListener {

    /**
     * 单指移动开始
     * */
    boolean onMoveStart(float x, float y);
    /**
     * 单指移动
     * */
    boolean onDrag(float x, float y);

    /**
     * 单指移动结束
     * */
    boolean onMoveEnd(float x, float y);

    /**
     * 单击开始
     *
     * @param x 单击坐标x
     * @param y 单击坐标y
     * @return 是否消费该事件
     */
    boolean onDown(float x, float y);

    /**
     * 单次单击
     *
     * @param x 单击坐标x
     * @param y 单击坐标y
     * @return 是否消费该事件
     */
    boolean onSingleTap(float x, float y);

    /**
     * 单指点击结束
     *
     * @param x 点击结束坐标 x
     * @param y 点击结束坐标 y
     * @return 是否消费该事件
     */
    boolean onTapEnd(float x, float y);

    /**
     * 双击事件
     *
     * @param x 双击坐标x
     * @param y 双击坐标y
     * @return 是否消费该事件
     */
    boolean onDoubleTap(float x, float y);

    /**
     * 长按事件
     *
     * @param x 长坐标x
     * @param y 长坐标y
     * @return 是否消费该事件
     * */
    boolean onLongPress(float x, float y);

    /**
     * 单指拖拽事件
     *
     * @param x 拖拽点x坐标
     * @param y 拖拽点y坐标
     * @return 是否消费该事件
     */
    boolean onScroll(float x, float y);

    /**
     * 单指拖拽事件
     *
     * @param distanceX 拖拽点x坐标
     * @return 是否消费该事件
     */
    boolean onHorizontalScroll(float distanceX);

    /**
     * 单指滑动结束
     *
     * @param x 单指滑动结束x坐标
     * @param y 单指滑动结束y坐标
     * @return 是否消费该事件
     */
    boolean onUp(float x, float y);

    /**
     * 滑动事件
     *
     * @param x 滑动点x坐标
     * @param y 滑动点y坐标
     * @return 是否消费该事件
     */
    boolean onSlide(float x, float y);

    /**
     * 快速滑动事件
     *
     * @return 是否消费该事件
     */
    boolean onFling(float x, float y);

    /**
     * 双指点击手势
     *
     * @param distance   两点之间的距离
     */
    boolean onTwoFingerMove(PointF downPoint0, PointF downPoint1, float distance);

    /**
     * 缩放事件
     *
     * @param lastSpan 两指之间的间隔
     * @return 是否消费该事件
     */
    boolean onZoom(float lastSpan);

    /**
     * 手势缩放结束回调
     * */
    boolean onScaleEnd();

    /**
     * 旋转事件
     *
     * @param focus  两指之间的中点
     * @param end    当前的点
     * @param radian 旋转的角度
     * @param x      当前点x坐标
     * @return 是否消费该事件
     */
    boolean onRotate(PointF focus, PointF end, double radian, double x);

    /**
     * Counterpart of onScaleEnd. It returns the same consumed flag as the other callbacks.
     */
    boolean onScaleStart();

    /**
     * 手势结束
     */
    void onGestureEnd();


}
