// Stand-in for the card engine's renderer manager (com.didi.casper.core.render.CARenderEngineManager):
// the cache and engine instance a renderer is given.
package com.didi.casper.core.render

interface CARenderEngineManager {
    fun getCache(): Any?

    fun getRenderEngineInstance(): Any?
}
