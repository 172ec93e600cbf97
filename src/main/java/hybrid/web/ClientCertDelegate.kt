/*
 * Wraps another ClientCertRequest2 and forwards every call to it unchanged. Host, port,
 * principals, key types and tag are read from the wrapped request, and proceed, ignore and cancel
 * act on that same request. The Context argument is accepted but kept in no field.
 */
package hybrid.web

import android.content.Context
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

class ClientCertDelegate(
        private val delegate: ClientCertRequest2,
        context: Context
) : ClientCertRequest2 {

    override fun cancel() {
        delegate.cancel();
    }

    override fun getHost(): String? {
        return delegate.getHost();
    }

    override fun getPrincipals(): Array<Principal?>? {
        return delegate.getPrincipals();
    }

    override fun ignore() {
        delegate.ignore();
    }

    override fun getTag(): Any? {
        return delegate.getTag();
    }

    override fun getPort(): Int {
        return delegate.getPort();
    }

    /**
     * Passes the key and chain through exactly as given, nulls included, so the wrapped request
     * decides how they are handled.
     */
    override fun proceed(key: PrivateKey?, certificates: Array<X509Certificate?>?) {
        delegate.proceed(key, certificates);
    }

    override fun getKeyTypes(): Array<String?>? {
        return delegate.getKeyTypes();
    }
}
