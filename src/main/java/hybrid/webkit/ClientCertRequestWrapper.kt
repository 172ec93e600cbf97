/*
 * Adapts the platform ClientCertRequest to ClientCertRequest2 by forwarding each call to a wrapped
 * request that may be null. With no request, cancel, ignore and proceed do nothing, queries return
 * null, and the port reads -1.
 */
package hybrid.webkit

import android.webkit.ClientCertRequest
import androidx.annotation.RequiresApi
import hybrid.web.ClientCertRequest2
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

@RequiresApi(21)
class ClientCertRequestWrapper(private val certRequest: ClientCertRequest?) : ClientCertRequest2 {
    @RequiresApi(21)
    override fun cancel() {
        return certRequest?.cancel() ?: Unit
    }

    @RequiresApi(21)
    override fun ignore() {
        return certRequest?.ignore() ?: Unit
    }

    @RequiresApi(21)
    override fun getHost(): String? {
        return certRequest?.host
    }

    @RequiresApi(21)
    override fun getPrincipals(): Array<Principal?>? {
        return certRequest?.principals
    }

    /**
     * Returns the wrapped platform request itself, so callers can reach the underlying object.
     */
    override fun getTag(): Any? {
        return certRequest
    }

    @RequiresApi(21)
    override fun getPort(): Int {
        return certRequest?.port ?: -1
    }

    @RequiresApi(21)
    override fun proceed(key: PrivateKey?, certificates: Array<X509Certificate?>?) {
        // The key and chain are passed on unchanged; without a wrapped request the choice is
        // dropped.
        return certRequest?.proceed(key, certificates) ?: Unit
    }

    override fun getKeyTypes(): Array<String?>? {
        return certRequest?.keyTypes
    }
}
