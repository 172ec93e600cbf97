/*
 * Makes the plain DimWidget and passes the dim choice through.
 */
package widgets

import android.content.Context

class DefaultWidgetFactory : WidgetFactory {
    override fun createWidget(context: Context, dimEnable: Boolean): DimWidget = DimWidget(context, dimEnable)
}
