/*
 * Provides file-system helpers for a download cache: deleting trees (optionally keeping listed
 * paths), copying and moving files and directories, reading and writing bytes or UTF-8 text, and
 * packing a directory into a JAR or unpacking a ZIP. The object holds no state of its own and
 * works only on its arguments and the file system. Removal comes in two families: deleteDirectory,
 * cleanDirectory and deletePath call one another and report failure by IOException, while
 * deleteRecursively and deleteExcept ignore failed deletes. Text and byte writes go through
 * openOutputStream, which creates missing parent directories. moveDirectory falls back to
 * copyRecursively plus deleteDirectory when a rename fails.
 */
package app.download.cache

import android.text.TextUtils
import download.DownloadLog
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.HashSet
import java.util.jar.JarEntry
import java.util.jar.JarOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.jvm.JvmOverloads

object FileUtils {

    /**
     * 递归删除文件或目录，保留 [hashSet] 中的文件。
     *
     * 情况1：文件，不在保留列表中则删除
     * 情况2：目录，会递归处理里面的文件，空目录直接删除
     *
     * @param file 待删除文件（文件或目录）
     * @param hashSet 不删除的文件路径列表
     */
    fun deleteExcept(file: File?, hashSet: HashSet<String>) {
        if (file == null) return
        if (!file.exists()) return
        // A file is deleted unless its absolute path is in hashSet, so the set must hold absolute
        // paths, for example /data/x/keep.txt rather than keep.txt.
        if (file.isFile) {
            if (!hashSet.contains(file.absolutePath)) {
                file.delete()
            }
            return
        }
        // 递归删除file里的文件
        val filePathList = file.listFiles()
        // Only a directory that is empty or cannot be listed when reached is deleted; a non-empty
        // directory stays even if every child gets removed during this call, so it is left empty
        // until a later call.
        if (filePathList != null && filePathList.isNotEmpty()) {
            for (filePath in filePathList) {
                deleteExcept(filePath, hashSet)
            }
        } else {
            // 空目录直接删除
            file.delete()
        }
    }

    fun copyRecursively(copyFrom: File?, copyTo: File?): Boolean {
        // require throws IllegalArgumentException when either argument is null or the source does
        // not exist.
        require(copyFrom != null && copyTo != null && copyFrom.exists())
        // 仅在目标由本次拷贝新建且拷贝失败时，删除目标
        var targetExisted = true
        var result = true
        try {
            if (copyFrom.isDirectory) {
                // A plain file standing where the target directory should be is removed first,
                // otherwise mkdirs could not create the directory.
                if (copyTo.exists() && !copyTo.isDirectory) {
                    deleteRecursively(copyTo)
                }
                if (!copyTo.exists()) {
                    copyTo.mkdirs()
                    targetExisted = false
                }
                val files = copyFrom.listFiles()
                if (files != null) {
                    // Each child maps to the same name under copyTo, for example copying a/ to b/
                    // copies a/x.txt to b/x.txt; the first child that fails stops the loop and
                    // returns false.
                    for (copyFromChildFile in files) {
                        //拷贝
                        result = copyRecursively(copyFromChildFile, File(copyTo, copyFromChildFile.name))
                        if (!result) {
                            return result
                        }
                    }
                }
            } else {
                // A file target is always replaced: any old file or directory at copyTo is removed
                // and missing parents are created before the bytes are copied.
                deleteRecursively(copyTo)
                targetExisted = false
                copyTo.parentFile?.mkdirs()
                copyTo.createNewFile()
                result = copyFile(copyFrom, copyTo)
            }
        } finally {
            // This block also runs when an exception escapes, but it only cleans up when result is
            // false.
            if (!targetExisted && !result && copyTo.exists()) {
                deleteRecursively(copyTo)
            }
        }
        return result
    }

    fun copyFile(copyFrom: File?, copyTo: File?): Boolean {
        // Reads the source into one buffer sized by available() and writes it out in a single
        // call; the method returns true or throws and has no false path.
        require(copyFrom != null && copyTo != null && !copyFrom.isDirectory && !copyTo.isDirectory)
        var dis: DataInputStream? = null
        var ios: OutputStream? = null
        try {
            dis = DataInputStream(BufferedInputStream(FileInputStream(copyFrom)))
            val buffer = ByteArray(dis.available())
            dis.read(buffer)
            ios = DataOutputStream(BufferedOutputStream(FileOutputStream(copyTo)))
            ios.write(buffer)
            return true
        } finally {
            StreamUtils.closeQuietly(dis)
            StreamUtils.closeQuietly(ios)
        }
    }

    @JvmOverloads
    @Throws(IOException::class)
    fun openOutputStream(file: File, append: Boolean = false): OutputStream {
        // An existing target must be a writable regular file; for a missing target the parent
        // directories are created.
        if (file.exists()) {
            if (file.isDirectory) {
                throw IOException("File '$file' exists but is a directory")
            }
            if (!file.canWrite()) {
                throw IOException("File '$file' cannot be written to")
            }
        } else {
            val parent = file.parentFile
            // mkdirs returns false when the directory already exists, so isDirectory decides
            // whether that false is a real failure.
            if (parent != null && !parent.mkdirs() && !parent.isDirectory) {
                throw IOException("Directory '$parent' could not be created")
            }
        }
        // append=false truncates an existing file; the caller owns the returned stream and must
        // close it.
        return BufferedOutputStream(FileOutputStream(file, append))
    }

    fun readBytes(file: File?): ByteArray? {
        var input: FileInputStream? = null
        var result: ByteArray? = null
        // Returns null for a null, missing or directory argument and when reading throws
        // IOException; the stream is closed whenever it was opened.
        if (file != null && file.exists() && !file.isDirectory) {
            try {
                input = FileInputStream(file)
                result = StreamUtils.readBytes(input)
            } catch (exception: IOException) {
                result = null
            } finally {
                StreamUtils.closeQuietly(input)
            }
        }
        return result
    }

    fun readTextOrNull(file: File?): String? {
        var input: FileInputStream? = null
        var result: String? = null
        // Same contract as readBytes, but the content is decoded to a String through
        // StreamUtils.readString.
        if (file != null && file.exists() && !file.isDirectory) {
            try {
                input = FileInputStream(file)
                result = StreamUtils.readString(input)
            } catch (exception: IOException) {
                result = null
            } finally {
                StreamUtils.closeQuietly(input)
            }
        }
        return result
    }

    fun pathExists(path: String): Boolean {
        // An empty path returns false without touching the file system.
        return if (TextUtils.isEmpty(path)) {
            false
        } else File(path).exists()
    }

    fun closeQuietly(closeable: Closeable?) {
        try {
            // A null argument does nothing, and an IOException from close is swallowed.
            closeable?.close()
        } catch (exception: IOException) {
        }
    }

    @JvmOverloads
    @Throws(java.io.IOException::class)
    fun writeBytes(data: ByteArray, file: File, append: Boolean = false) {
        var stream: OutputStream? = null
        try {
            // Going through openOutputStream means parent directories are created and append
            // chooses between truncating and appending.
            stream = openOutputStream(file, append);
            writeBytesTo(data, stream);
        } finally {
            // Closing the buffered stream flushes it, and any IOException raised by that flush or
            // close is swallowed.
            closeQuietly(stream);
        }
    }

    fun writeBytesTo(data: ByteArray?, out: OutputStream?) {
        // A null stream throws NullPointerException; this call neither flushes nor closes the
        // stream.
        out!!.write(data)
    }

    @Throws(java.io.IOException::class)
    @JvmOverloads
    fun writeText(content: String, file: File, append: Boolean = false) {
        // The text is encoded as UTF-8 before the byte write, so "é" becomes two bytes.
        var charset = Charset.forName("utf-8")
        val byte = content.toByteArray(charset)
        writeBytes(byte, file, append)
    }

    fun writeBytesSafely(bytes: ByteArray?, dst: File?) {
        // A null destination is ignored. Unlike writeBytes, no parent directories are created, so
        // a missing parent makes FileOutputStream throw FileNotFoundException, which is only
        // printed. Other IOExceptions from write, flush or close propagate.
        if (dst == null) {
            return
        }
        var stream: BufferedOutputStream? = null
        try {
            stream = BufferedOutputStream(FileOutputStream(dst))
            stream.write(bytes)
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        } finally {
            stream?.let {
                it.flush()
                it.close()
            }
        }
    }

    /**
     * 读入字节并且将保证读取到完整的字节。
     *
     * @param fis 来源
     * @return 已读取内容
     */
    fun readBytesFromStream(fis: InputStream): ByteArray {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        // Reads 1 KB at a time until read returns -1, then closes the passed-in stream, so the
        // caller must not use fis afterwards.
        while (true) {
            val len = fis.read(buffer)
            if (len > 0) {
                output.write(buffer, 0, len)
            } else {
                break
            }
        }
        output.flush()
        val byteArray = output.toByteArray()
        output.close()
        fis.close()
        return byteArray
    }

    fun readTextFromStream(fis: InputStream): String {
        val data = readBytesFromStream(fis)
        return String(data)
    }

    /**
     * 将文件中字节内容读取到字符串，编码：[Charsets.UTF_8]
     *
     * @param file 文件
     * @return 文件中字符串
     */
    fun readFileText(file: File?): String {
        // Unlike readTextOrNull, a null or missing file throws from FileInputStream and read
        // errors propagate; the input is closed in finally and the bytes are decoded as UTF-8.
        val output = ByteArrayOutputStream()
        val input = FileInputStream(file)
        try {
            val buffer = ByteArray(1024)
            while (true) {
                val len = input.read(buffer)
                if (len > 0) {
                    output.write(buffer, 0, len)
                } else {
                    break
                }
            }
        } finally {
            input.close()
        }
        output.flush()
        val bytes = output.toByteArray()
        output.close()
        return String(bytes, Charsets.UTF_8)
    }


    @Throws(java.io.IOException::class)
    fun copyFileStreams(`in`: File?, out: File?) {
        val fis = FileInputStream(`in`)
        // use closes both streams even on failure, the output first because it is opened inside;
        // the output file is created or truncated.
        fis.use {
            val fos = FileOutputStream(out)
            fos.use {
                copyStream(fis, fos);
            }
        }
    }


    @Throws(java.io.IOException::class)
    fun copyStream(`in`: InputStream, out: OutputStream) {
        // Copies in 4 KB chunks until end of stream and then flushes, but closes neither stream,
        // leaving that to the caller.
        val buffer = ByteArray(1024 * 4)
        var byteCount: Int
        while (`in`.read(buffer).also { byteCount = it } != -1) {
            out.write(buffer, 0, byteCount)
        }
        out.flush()
    }

    @JvmOverloads
    @Throws(java.io.IOException::class)
    fun writeBytesToPath(data: ByteArray, path: String, append: Boolean = false) {
        val file = File(path)
        writeBytes(data, file, append)
    }

    @JvmOverloads
    @Throws(java.io.IOException::class)
    fun writeText(content: String, path: String, append: Boolean = false) {
        // Path form of writeText: the content is encoded as UTF-8 and written through writeBytes,
        // so parent directories are created.
        val charset = Charset.forName("utf-8")
        val byte = content.toByteArray(charset)
        writeBytesToPath(byte, path, append)
    }


    @Throws(java.io.IOException::class)
    fun deleteDirectory(directory: File) {
        // A missing directory is a no-op. Otherwise its contents are removed first, because
        // File.delete fails on a non-empty directory.
        if (!directory.exists()) {
            return
        }
        cleanDirectory(directory)
        if (!directory.delete()) {
            val message = "Unable to delete directory $directory."
            throw IOException(message)
        }
    }

    @Throws(java.io.IOException::class)
    fun cleanDirectory(directory: File) {
        if (!directory.exists()) {
            val message: String = directory.toString() + " does not exist"
            DownloadLog.log(message)
            return
        }
        if (!directory.isDirectory) {
            val message: String = "$directory is not a directory"
            DownloadLog.log(message)
            return
        }
        // listFiles returns null on an I/O error, which is turned into an IOException.
        val files = directory.listFiles()
            ?: throw IOException("Failed to list contents of $directory")
        // Deletion continues past failures; after every entry has been tried, only the last
        // IOException is rethrown.
        var exception: IOException? = null
        for (file in files) {
            try {
                deletePath(file)
            } catch (ioe: IOException) {
                exception = ioe
            }
        }
        if (null != exception) {
            throw exception
        }
    }

    @Throws(java.io.IOException::class)
    fun deletePath(file: File) {
        // Directories recurse back through deleteDirectory. A missing file is ignored, and a file
        // that cannot be deleted raises IOException.
        if (file.isDirectory) {
            deleteDirectory(file)
        } else {
            if (!file.exists()) {
                return
            }
            if (!file.delete()) {
                val message = "Unable to delete file: $file"
                throw IOException(message)
            }
        }
    }

    @Throws(java.io.IOException::class)
    fun moveDirectory(srcDir: File, destDir: File) {
        // A rename is tried first. When it fails, the tree is copied and the source deleted, and a
        // source that still exists afterwards raises IOException.
        if (!srcDir.renameTo(destDir)) {
            copyRecursively(srcDir, destDir)
            deleteDirectory(srcDir)
            if (srcDir.exists()) {
                throw IOException("Failed to delete original directory '$srcDir' after copy to '$destDir'")
            }
        }
    }

    /**
     * 删除旧的模块缓存目录，并将临时目录重命名为缓存目录。
     */
    fun replaceModuleCacheDir(moduleCacheDir: File, moduleTempDir: File): Boolean {
        // A failure to delete the old directory is swallowed; the return value is only the result
        // of the rename.
        if (moduleCacheDir.exists()) {
            try {
                deleteDirectory(moduleCacheDir)
            } catch (exception: IOException) {
            }
        }
        return moduleTempDir.renameTo(moduleCacheDir)
    }


    public fun zipDirectory(dir: File, outFile: File) {
        // A missing source directory returns without creating outFile.
        if (!dir.exists()) return
        if (!outFile.exists()) {
            outFile.createNewFile()
        }
        // 压缩文件输出流
        val os = JarOutputStream(BufferedOutputStream(FileOutputStream(outFile)))
        // Level 1 is the fastest, least-compressing Deflater level.
        os.setLevel(1)
        try {
            // Starting with an empty base keeps the root directory's own name out of entry names,
            // so dir/a/b.txt becomes entry a/b.txt.
            addToJar(os, dir, "")
        } finally {
            os.close()
        }
    }

    private fun addToJar(out: JarOutputStream, f: File, base: String?) {
        // A file becomes one entry named base, stamped with its modification time, and its content
        // is copied in 1 KB chunks; the input is closed before the entry is closed.
        if (!(f.isDirectory)) {
            // 文件
            val entry: ZipEntry = JarEntry(base)
            entry.setTime(f.lastModified())
            out.putNextEntry(entry)
            val fileInputStream = FileInputStream(f)
            val inputStream = BufferedInputStream(fileInputStream)
            try {
                val buffer = ByteArray(1024)
                var tmp: Int
                while (inputStream.read(buffer).also { tmp = it } > 0) {
                    out.write(buffer, 0, tmp)
                }
                out.flush()
            } finally {
                inputStream.close()
                fileInputStream.close()
            }
            out.closeEntry()
        } else {
            //文件夹
            val files = f.listFiles()
            if (files != null) {
                // An empty directory still gets an entry ending in a slash so that it is recreated
                // on extraction; base a/empty gives a/empty/.
                if (files.size == 0) { //空文件夹
                    val entry: ZipEntry = JarEntry("$base/")
                    out.putNextEntry(entry)
                }
                for (i in files.indices) { // 递归获取文件列表
                    var fileName: String = files[i].name
                    // Names are joined with '/' as ZIP entries expect; at the top level base is
                    // empty, so the child name is used alone.
                    if (base != null && "" != base) {
                        fileName = base + "/" + files[i].name
                    }
                    addToJar(out, files[i], fileName)
                }
            }
        }
    }

    fun deleteRecursively(
        file: File?
    ) {
        // This method never throws for failed deletes, because every File.delete result is
        // ignored.
        if (file == null || !file.exists()) return
        if (file.isFile) {
            file.delete()
            return
        }
        // A directory with no children, or one that cannot be listed, is deleted directly.
        val children = file.list()
        val deleteDirectory = children == null || children.isEmpty()
        if (deleteDirectory) {
            file.delete()
            return
        }
        val files = file.listFiles()
        if (files == null) {
            file.delete()
            return
        }
        // Each child is removed recursively, then the directory itself once it is empty.
        for (f in files) {
            deleteRecursively(f)
            f.delete()
        }
        if (file.exists()) {
            file.delete()
        }
    }


    interface EntryFilter {
        fun accept(entryName: String?): Boolean
    }

    /**
     * 解压文件
     *
     * @param zipFile  zip包
     * @param outDir   解压目录
     */
    fun unzip(zipFile: File, outDir: File): Pair<Boolean, String> {
        // Precondition failures return false with a message instead of throwing; errors during
        // extraction propagate as exceptions.
        if (!zipFile.exists()) {
            return false to "需要解压的压缩包不存在"
        }
        if (!zipFile.isFile) {
            return false to "需要解压的压缩包不是file类型"
        }
        if (!outDir.exists()) {
            val mkdirs = outDir.mkdirs()
            if (!mkdirs) {
                return false to "创建解压路径失败"
            }
        }
        val zipInputStream = ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))
        zipInputStream.use { zip ->
            val data = ByteArray(8192)
            while (true) {
                val entry: ZipEntry? = zip.nextEntry
                if (entry != null) {
                    val entryName = entry.name
                    // Any entry name containing ../ aborts extraction with an exception, and files
                    // already written for earlier entries stay on disk.
                    if (entryName.contains("../")) throw Exception("insecurity zipFile!")
                    val file: File = File(outDir, entryName)
                    // Directory entries create their own path, while file entries only need the
                    // parent, so res/img/a.png ensures outDir/res/img exists.
                    val fileOrDir = if (entry.isDirectory) file else file.parentFile
                    if (!(fileOrDir.isDirectory || fileOrDir.mkdirs())) {
                        throw FileNotFoundException(
                            "Failed to ensure directory: " + fileOrDir.absolutePath
                        )
                    }
                    if (entry.isDirectory) continue
                    val fos: FileOutputStream = FileOutputStream(file)
                    fos.use { out ->
                        while (true) {
                            val count = zip.read(data)
                            if (count != -1) out.write(data, 0, count)
                            else break
                        }
                    }
                } else break
            }
        }
        // Reaching this line means every entry was extracted; the empty message marks success.
        return true to ""
    }

}
