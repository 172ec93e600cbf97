/*
 * Describes a file chooser request through its readable settings, createIntent, and parseFiles,
 * which maps a result code and optional Intent to nullable Uris.
 */
package hybrid.web

import android.content.Intent
import android.net.Uri

interface FileChooserParams: Tagged {

    fun getTitle(): CharSequence?;

    fun getAcceptTypes(): Array<String?>?;

    fun getMode(): Int;

    fun isCaptureEnabled(): Boolean;

    fun getFilenameHint(): String?;

    fun createIntent(): Intent?;

    fun parseFiles(resultCode: Int, data: Intent?): Array<Uri?>?;
}
