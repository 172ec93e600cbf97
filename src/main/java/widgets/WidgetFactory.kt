/*
 * Contract for creating a DimWidget for a Context, with dimEnable passed through.
 */
package widgets

import android.content.Context

interface WidgetFactory {
    fun createWidget(context: Context, dimEnable: Boolean): DimWidget
}
