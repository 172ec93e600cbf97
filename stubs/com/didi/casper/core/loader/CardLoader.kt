// Stand-in for the card engine's template loader (com.didi.casper.core.loader.CardLoader). There is no
// template server here: each download asked for is recorded (key and params, in `downloads`) and
// gives no file.
package com.didi.casper.core.loader

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

object CardLoader {
    val downloads = CopyOnWriteArrayList<Pair<String?, Map<String, Any>>>()

    fun download(key: String?, params: Map<String, Any>): File? {
        downloads.add(key to params)
        return null
    }
}
