package biztab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.peltelin.driver.R

/**
 * A message box tab's view: its name, marked while its page is shown, and its red-dot count.
 */
class BizTab(
    val viewModelStoreOwner: ViewModelStoreOwner,
    val lifecycleOwner: LifecycleOwner,
    val tabInfo: PagerInfo.TabInfo
) {
    private var view: View? = null

    fun inflate(context: Context) {
        view = LayoutInflater.from(context).inflate(R.layout.biz_tab, null, false).apply {
            findViewById<TextView>(R.id.tab_name).text = tabInfo.mTabName
        }
        setRedDotNumber(tabInfo.mRedDotNumber)
    }

    fun getInflatedView(): View? = view

    fun getTabView(): View? = view

    fun onShown() {
        view?.isSelected = true
    }

    fun onHidden() {
        view?.isSelected = false
    }

    /** Shows the count on the red dot; no dot for none. */
    fun setRedDotNumber(number: Int) {
        val dot = view?.findViewById<TextView>(R.id.tab_red_dot) ?: return
        dot.text = number.toString()
        dot.visibility = if (number > 0) View.VISIBLE else View.GONE
    }
}
