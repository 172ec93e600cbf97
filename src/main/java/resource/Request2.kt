package resource

/**
 * A web resource request as the resource interceptors' chain passes it on.
 */
class Request2(val url: android.net.Uri?, val method: String?, val headers: Map<String, String>?)
