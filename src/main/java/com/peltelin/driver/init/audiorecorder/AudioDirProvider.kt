/*
 * Supplies the folder for recorded audio inside the app's private files directory, creating it on
 * demand.
 */
package com.peltelin.driver.init.audiorecorder

import com.peltelin.driver.app.DriverApplication

import java.io.File

internal object AudioDirProvider : () -> File {

    private fun getRecordDir(): File {
        val application = DriverApplication.getInstance()
        val dir = File(application.filesDir, "hh_audio_dir")
        // Runs on every call; mkdirs leaves an existing folder as it is.
        dir.mkdirs()

        return dir
    }

    override fun invoke(): File {
        return getRecordDir()
    }
}
