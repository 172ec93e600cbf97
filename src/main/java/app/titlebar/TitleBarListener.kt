package app.titlebar

/**
 * 顶部titleBar的高度变化回调
 */
interface TitleBarListener {
    /**
     * titleBar的高度变化回调
     *
     * @param height titleBar的高度
     */
    fun onTitleBarHeightChanged(height: Int)
}
