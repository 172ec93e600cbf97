/*
 * Sets up the shared Tracker from an Application. It builds a ServiceBuilder with the app context,
 * the two hosts read from HostConfig and an inline config provider, passes that to Tracker.init,
 * then adds a fixed source_type parameter. The provider reads package name and company id from
 * ApiHolder on every call, while the app id is the OMEGA_VIRTUAL_PACKAGE_NAME constant.
 */
package omega.setup

import android.app.Application
import com.didi.sdk.business.api.ApiHolder
import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.business.api.ServiceBuilder
import com.didi.sdk.business.api.Tracker
import marker.ConverterMarker

object OmegaVirtualSetup {
    private const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.example.driver.fictitious"

    /**
     * JvmStatic lets Java callers write OmegaVirtualSetup.init(app) instead of going through
     * INSTANCE.
     */
    @JvmStatic
    @ConverterMarker
    fun init(app: Application) {
        Tracker.getInstance().init(
            ServiceBuilder.Builder()
                .context(app)
                .host(HostConfig.getInstance().getMasHost())
                .omegaHost(HostConfig.getInstance().getOmegaHost())
                .configProvider(object : ServiceBuilder.ConfigProvider {
                    override fun getPackageName(): String {
                        return ApiHolder.getInstance().getPackageName()
                    }

                    override fun getAppId(): String {
                        return OMEGA_VIRTUAL_PACKAGE_NAME
                    }

                    override fun getCompanyId(): String {
                        return ApiHolder.getInstance().getCompanyId()
                    }

                    override fun getSignKey(): String {
                        return ""
                    }
                })
                .build()
        )

        Tracker.getInstance().putParam("source_type", 2)
    }
}
