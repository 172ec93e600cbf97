/*
 * Declares a tagged contract that reports host, port, principals and key types, and offers cancel,
 * ignore and proceed calls.
 */
package hybrid.web

import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

interface ClientCertRequest2 : Tagged {
    fun cancel()

    fun ignore()

    fun getHost(): String?

    fun getPrincipals(): Array<Principal?>?

    fun getPort(): Int

    fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?)

    fun getKeyTypes(): Array<String?>?
}
