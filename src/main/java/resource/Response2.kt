package resource

import java.io.InputStream

/**
 * A web resource that a resource interceptor answers with.
 */
class Response2(
    val mimeType: String, val encoding: String?, val data: InputStream, val headers: Map<String, String>
)
