/*
 * Shows a city row's address name and, when the row is tapped, returns that address to the hosting
 * Activity under "result_city_data" as an OK result, then finishes that Activity.
 */
package city

import android.app.Activity
import android.content.Intent
import databinding.CityItemBinding
import model.CitySelection

class CityViewHolder(
    private val binding: CityItemBinding
) : BaseCityViewHolder(binding.root) {
    override fun bind(itemData: BaseCityViewHolder.ItemData?, position: Int) {
        // A missing item, or one that is not a CitySelection, leaves the name null.
        val citySelection = itemData?.data as? CitySelection
        binding.cityName.apply {
            text = citySelection?.address?.name
        }
        binding.root.setOnClickListener {
            returnCityResult(citySelection)
        }
    }

    private fun returnCityResult(citySelection: CitySelection?) {
        // If the view's context is not an Activity, a tap does nothing.
        val context = binding.root.context
        (context as? Activity)?.let {
            val intent = Intent()
            intent.putExtra("result_city_data", citySelection?.address)
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }
}
