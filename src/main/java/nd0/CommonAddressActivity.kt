/*
 * Hosts a CommonAddressContainer. onCreate builds a vertical layout, creates the container and has
 * it create its view there, using an address parameter converted from a POI select parameter built
 * from an empty input. The activity serves as the container's HostActivity: it shows one progress
 * dialog at a time on request and finishes on exit. It passes activity results, back presses and
 * its own destruction on to the container.
 */
package nd0

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.map.PoiParamConverter
import com.sdk.address.commute.container.BaseAddressContainer
import com.sdk.address.commute.container.CommonAddressContainer
import com.sdk.address.util.AddressLog
import map.poi.params.PoiParamFactory
import ng.PoiSelectInput

/**
 * Shows the common-address (home and company) container. Its address request is built from the
 * stored location and city (PoiParamFactory).
 */
class CommonAddressActivity : FragmentActivity(), HostActivities.HostActivity {
    /**
     * Set only in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var container: CommonAddressContainer
        private set
    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(parent)
        container = CommonAddressContainer(this)
        container.onCreateView(layoutInflater, parent, PoiParamConverter.toAddressParam(PoiParamFactory.buildPoiSelectParam(PoiSelectInput())))
    }

    override fun getActivity(): FragmentActivity = this

    override fun showLoading(cancelable: Boolean) {
        // Dismisses any dialog still showing, so that loading holds only one at a time.
        hideLoading()
        loading = ProgressDialog(this).apply {
            setCancelable(cancelable)
            show()
        }
    }

    override fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    override fun onExit() {
        finish()
    }

    override fun notifyBackupSwitchResult(container: BaseAddressContainer, success: Boolean) {
        AddressLog.d("CommonAddressActivity", "backup switch result: $success")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        container.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The container gets the back press first; the default back handling runs only when the
        // container returns false.
        if (!container.handleBackPressed()) super.onBackPressed()
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        hideLoading()
        container.onDetach()
        super.onDestroy()
    }
}
