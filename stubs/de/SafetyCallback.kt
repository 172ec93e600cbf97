// Stand-in for the safety SDK's host callback (obfuscated package de): URLs to open and messages.
package de

import org.json.JSONObject

interface SafetyCallback {
    fun onOpenUrl(url: String)

    fun onMessage(jsonObject: JSONObject)
}
