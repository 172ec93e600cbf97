/*
 * Shows a list of level rows in a RecyclerView, where a row counts as selected when its `selected`
 * field is 1. A selected row gets a rounded gradient background built from two colour strings from
 * `ApiHolder`, with white text. Other rows get a fixed drawable and dark text. Tapping an
 * unselected row records its title, moves the selection to it in the shared `items` list, and
 * rebinds every row.
 */
package dest

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.api.ApiHolder
import com.didi.sdk.business.core.modesettings.ModeSettingsTracker
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.RealItems

class DestLevelAdapter(
    private val context: Context,
    private val items: ArrayList<RealItems.IsDirect>
) : RecyclerView.Adapter<DestLevelAdapter.LevelViewHolder>() {

    companion object {
        private const val DP_RADIUS = 10f
    }

    /**
     * Falls back to `defaultColor` (transparent unless given) when the string is null or
     * `Color.parseColor` throws on a bad format.
     */
    private fun parseColor(colorStr: String?, @ColorInt defaultColor: Int = Color.TRANSPARENT): Int {
        return colorStr?.let { runCatching { Color.parseColor(it) }.getOrDefault(defaultColor) }
            ?: defaultColor
    }

    private fun applyGradientBackground(
        drawable: GradientDrawable,
        colorStrList: List<String?>?,
        gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.RIGHT_LEFT,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f
    ) = drawable.apply {
        // With fewer than two entries the fill is one solid colour from the first entry, or
        // transparent for a null or empty list. For example, ["#FF0000"] gives solid red.
        if (colorStrList == null || colorStrList.size < 2) {
            // 单色背景
            setColor(parseColor(colorStrList?.getOrNull(0)))
        } else {
            // With two or more entries the drawable becomes a gradient, and any unparseable entry
            // becomes a transparent stop.
            colors = colorStrList.map { parseColor(it) }.toIntArray()
        }
        orientation = gradientOrientation
        // `setCornerRadii` takes eight values, an x/y pair per corner, clockwise from top-left.
        // Equal pairs give circular corners.
        val rawRadius = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius,
        )
        setCornerRadii(rawRadius)
    }

    /**
     * Uses the system display metrics, not the context's. For example, 10dp at density 3.0 gives
     * 30px.
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp, Resources.getSystem().displayMetrics
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val item = items[position]
        holder.levelTitleTV.text = item.title
        holder.levelDescTV.text = item.desc
        // Only the value 1 is drawn as selected, so any other value shows the unselected style.
        if (item.selected == 1) {
            val colors = arrayOf(
                ApiHolder.getInstance().startColor,
                ApiHolder.getInstance().endColor
            )
            // A new `GradientDrawable` is built on every bind.
            holder.itemView.background = applyGradientBackground(
                drawable = GradientDrawable(),
                colorStrList = colors.toList(),
                topLeftRadius = dpToPx(DP_RADIUS),
                topRightRadius = dpToPx(DP_RADIUS),
                bottomRightRadius = dpToPx(DP_RADIUS),
                bottomLeftRadius = dpToPx(DP_RADIUS),
            )
            holder.levelTitleTV.setTextColor(
                ContextCompat.getColor(context, R.color.white)
            )
            holder.levelDescTV.setTextColor(
                ContextCompat.getColor(context, R.color.white)
            )
        } else {
            // Both branches set the background and both text colours because view holders are
            // reused. Skipping one would leave a previous row's styling in place.
            holder.itemView.setBackgroundResource(R.drawable.hh_modesettings_on_way_level_low_bg)
            holder.levelTitleTV.setTextColor(
                ContextCompat.getColor(context, R.color.color_black)
            )
            holder.levelDescTV.setTextColor(
                ContextCompat.getColor(context, R.color.color_969699)
            )
        }
        holder.itemView.setOnClickListener {
            // Any non-zero value makes the click a no-op, so tapping the selected row neither
            // tracks nor rebinds.
            if (item.selected != 0) {
                return@setOnClickListener
            }
            ModeSettingsTracker.track(item.title)
            // Clearing every item first keeps at most one item at 1.
            items.forEach {
                it.selected = 0
            }
            item.selected = 1
            // Rebinds the whole list because the previously selected row, wherever it sits, must
            // also be redrawn.
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val root = LayoutInflater.from(context).inflate(
            R.layout.hh_modesettings_dest_level_item_layout,
            parent, false
        )
        return LevelViewHolder(root)
    }

    class LevelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val levelTitleTV: TextView = itemView.findViewById(R.id.dest_level_title)
        val levelDescTV: TextView = itemView.findViewById(R.id.dest_level_desc)
    }
}
