package city

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the city list, bound to its item.
 */
abstract class BaseCityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class ItemData(val data: Any?)

    abstract fun bind(itemData: ItemData?, position: Int)
}
