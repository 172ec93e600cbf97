/*
 * Reads text files, copies streams, resolves URIs to filesystem paths, opens URI input streams,
 * and writes or selectively deletes files. Byte writes flow from writeBytesToFile, which wraps the
 * array in a ByteArrayInputStream, into writeStreamToFile, which pumps it through copy into a
 * FileOutputStream. Text reads go from readFileText through readAllAndClose to readAll. Most
 * helpers report failure as null, false or a printed stack trace instead of throwing, while copy
 * lets IOException propagate.
 */
package com.didi.sdk.tools.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.StringWriter

class IOUtil {

    companion object {
        @JvmStatic
        fun readFileText(path: String): String? {
            // Any Throwable, such as a missing file, yields null; otherwise surrounding whitespace
            // is trimmed from the text.
            return try {
                val text = FileReader(path).readAllAndClose()
                if (null != text) {
                    text.trim()
                } else {
                    null
                }
            } catch (e: Throwable) {
                null
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copy(inStream: InputStream, outStream: OutputStream): Int {
            // Copies in 8192-byte chunks until read returns -1, so a 20000-byte stream takes
            // chunks of 8192, 8192 and 3616 and returns 20000. Neither stream is closed here; the
            // caller owns both.
            try {
                var size = 0
                val buf = ByteArray(8192)
                var byteRead: Int
                while (inStream.read(buf).also { byteRead = it } != -1) {
                    size += byteRead
                    outStream.write(buf, 0, byteRead)
                }
                return size
            } finally {
                // Flushing in finally pushes out already-written bytes even when a read or write
                // throws.
                outStream.flush()
            }
        }

        private fun Reader.readAllAndClose(): String? {
            // use closes the reader even if readAll throws.
            return this.use {
                readAll(it)
            }
        }

        private fun readAll(r: Reader): String {
            // Reads 1024 chars at a time into the writer until end of stream; an empty reader
            // yields an empty string.
            val charArray = CharArray(1024)
            val writer = StringWriter()
            while (true) {
                val n = r.read(charArray)
                if (n == -1) {
                    break
                }
                writer.write(charArray, 0, n)
            }
            return writer.toString()
        }

        @JvmStatic
        fun getPathFromUri(context: Context, uri: Uri): String? {
            var path: String? = null
            if ("file" == uri.scheme) {
                path = uri.path
            } else {
                // Non-file schemes go through the content resolver; path stays null if the query
                // returns no cursor, the data column is absent (index -1) or there is no first
                // row.
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    try {
                        // The path is read from the data column of the first row
                        val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                        if (index >= 0 && cursor.moveToFirst()) {
                            path = cursor.getString(index)
                        }
                    } finally {
                        // Closing in finally releases the cursor even when reading the column
                        // throws.
                        cursor.close()
                    }
                }
            }
            return path
        }
    }

    class CloseableHelper {
        companion object {
            @JvmStatic
            fun asCloseable(closeable: Closeable?): Closeable? {
                return CloseableUtils.asCloseable(closeable)
            }

            @JvmStatic
            fun openInputStream(context: Context, uri: Uri): InputStream? {
                var stream: InputStream? = null
                try {
                    // A FileNotFoundException becomes a null return; other exceptions from the
                    // resolver propagate.
                    stream = context.contentResolver.openInputStream(uri)
                } catch (e: FileNotFoundException) {
                }
                return stream
            }
        }
    }

    class FileHelper {

        companion object {

            @JvmStatic
            fun writeBytesToUri(uri: Uri, bytes: ByteArray?) {
                try {
                    // The URI's path is used directly as a file path whatever the scheme;
                    // IOExceptions are printed, not rethrown.
                    BufferedOutputStream(FileOutputStream(uri.path)).use { stream ->
                        stream.write(bytes)
                        stream.flush()
                    }
                } catch (throwable: IOException) {
                    throwable.printStackTrace()
                }
            }

            @JvmStatic
            private fun deleteIfAccepted(file: File, acceptAction: (Long) -> Boolean) {
                if (file.exists()) {
                    // acceptAction gets the last-modified time in epoch milliseconds and decides
                    // deletion; the result of delete is ignored.
                    if (acceptAction.invoke(file.lastModified())) {
                        file.delete()
                    }
                }
            }

            // Only files are deleted; directories are walked but kept
            @JvmStatic
            fun deleteRecursively(path: File?, acceptAction: (Long) -> Boolean) {
                // A null or nonexistent path does nothing, and a directory whose listing is null
                // or empty is left alone.
                if (null != path) {
                    if (path.exists()) {
                        if (path.isDirectory) {
                            val files = path.listFiles()
                            if (!files.isNullOrEmpty()) {
                                for (f in files) {
                                    deleteRecursively(f, acceptAction)
                                }
                            }
                        } else {
                            deleteIfAccepted(path, acceptAction)
                        }
                    }
                }
            }

            @JvmStatic
            fun writeStreamToFile(`is`: InputStream?, path: String?): Boolean {
                var success = false
                if (`is` != null && path != null) {
                    // runCatching swallows every failure, so the result is false unless the copy
                    // finished; the input stream is not closed here.
                    runCatching {
                        FileOutputStream(path).use { out ->
                            IOUtil.copy(`is`, out)
                            success = true
                        }
                    }
                }
                return success
            }

            @JvmStatic
            fun writeBytesToFile(data: ByteArray?, path: String?): Boolean {
                // Null data becomes a null stream, which makes the call return false without
                // touching the file.
                return writeStreamToFile(data?.let { ByteArrayInputStream(it) }, path)
            }
        }
    }
}
