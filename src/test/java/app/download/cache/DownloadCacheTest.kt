/*
 * Checks the package download cache: PkgMmkvStore moving packages out of the old
 * Parcelable-encoded "downloadpkg" MMKV store into its own store when initMmkv runs, PkgCacheDir
 * placing each package under the external "pkgdownload" folder, and FileUtils zipping and
 * unzipping folders, including an entry whose name climbs out of the target folder.
 */
package app.download.cache

import com.didichuxing.pkg.download.pojo.UpdateBean.PkgsBean
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadCacheTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun packagesAreStoredAsJsonAfterTheOldStoreIsMoved() {
        // the Application's start opened the store; an old (Parcelable) store holds one package
        PkgMmkvStore.clearAll()
        MMKV.mmkvWithID("downloadpkg").encode("old", PkgsBean("old", "h5"))

        // initMmkv runs again here, now that the old store holds data, so the move acts on it; the
        // package keeps its type "h5" and the old store is left with no keys.
        PkgMmkvStore.initMmkv()

        assertEquals(setOf("old"), PkgMmkvStore.getAllPkgs()!!.keys)
        assertEquals("h5", PkgMmkvStore.getAllPkgs()!!["old"]!!.type)
        // allKeys may return null, which is counted as zero keys.
        assertEquals(0, MMKV.mmkvWithID("downloadpkg").allKeys()?.size ?: 0)
        // After the move, put and remove act on the current store: adding "new" and removing "old"
        // leaves one key.
        PkgMmkvStore.putPkg(PkgsBean("new", ""))
        PkgMmkvStore.removePkg(PkgsBean("old", "h5"))
        assertEquals(setOf("new"), PkgMmkvStore.getAllPkgs()!!.keys)

        val root = context.getExternalFilesDir("pkgdownload")!!
        // A package with a type sits in a subfolder named by that type (root/h5/old); with an
        // empty type it sits straight under root (root/new).
        assertEquals(File(root, "h5/old"), PkgCacheDir.getPkgDir(PkgsBean("old", "h5")))
        assertEquals(File(root, "new"), PkgCacheDir.getPkgDir(PkgsBean("new", "")))
    }

    @Test
    fun aZippedFolderUnzipsTheSameAndAnEntryLeavingTheFolderStopsTheUnzip() {
        // Builds module/a/b.txt holding "hello" plus an empty folder, so the round trip checks
        // file contents and that empty folders survive.
        val dir = File(context.cacheDir, "module").apply { File(this, "a/b.txt").also { it.parentFile!!.mkdirs() }.writeText("hello") }
        File(dir, "empty").mkdirs()
        val zip = File(context.cacheDir, "module.zip")
        FileUtils.zipDirectory(dir, zip)

        val out = File(context.cacheDir, "unzipped")
        assertEquals(true to "", FileUtils.unzip(zip, out))
        assertEquals("hello", File(out, "a/b.txt").readText())
        assertTrue(File(out, "empty").isDirectory)
        // A missing zip file gives false in the pair's first part instead of throwing.
        assertFalse(FileUtils.unzip(File(context.cacheDir, "none.zip"), out).first)

        // A hand-made zip whose only entry is named ../escaped.txt, which would land beside out,
        // in cacheDir.
        val evil = File(context.cacheDir, "evil.zip")
        ZipOutputStream(FileOutputStream(evil)).use {
            it.putNextEntry(ZipEntry("../escaped.txt"))
            it.write("x".toByteArray())
            it.closeEntry()
        }
        // Such an entry makes unzip throw rather than return false, and the final check shows
        // nothing was written outside out.
        try {
            FileUtils.unzip(evil, out)
            fail("an entry with ../ must stop the unzip")
        } catch (e: Exception) {
            assertEquals("insecurity zipFile!", e.message)
        }
        assertFalse(File(context.cacheDir, "escaped.txt").exists())
    }
}
