/*
 * Works out where downloaded packages live on disk, with one permanent cache root and one
 * temporary root. Each root is placed in app-specific external storage when it is available, and
 * otherwise in the internal files directory. Each root is computed once and then kept in a field.
 * A package's directory is the root plus type/key, or just key when the type is empty. The zip
 * archive sits inside the package's temporary directory.
 */
package app.download.cache

import android.content.Context
import android.text.TextUtils
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean.PkgsBean
import java.io.File

object PkgCacheDir {

  /**
   * This stays empty until the first getCacheDir call and then holds the resolved path, so any
   * context passed on later calls is ignored.
   */
  private var cacheDir = ""
  private var tempCacheDir = ""

  internal fun getCacheDir(context: Context): String {
    if (TextUtils.isEmpty(cacheDir)) {
      // getExternalFilesDir returns null when shared storage is unavailable, so the internal files
      // directory is used instead.
      val filesDir =
        context.getExternalFilesDir("pkgdownload") ?: File(
          context.filesDir,
          "pkgdownload"
        )
      cacheDir = filesDir.absolutePath
    }
    return cacheDir
  }

  private fun getCacheFile(path: String): File {
    return File(getCacheDir(DownloadMgr.getContext()), path)
  }

  /**
   * With type "a" and key "b" the result is <root>/a/b, and with an empty type it is <root>/b;
   * nothing is created on disk.
   */
  fun getPkgDir(dataBean: PkgsBean): File {
    if (!TextUtils.isEmpty(dataBean.getType())) {
      return getCacheFile(dataBean.getType() + File.separator + dataBean.getKey())
    }
    return getCacheFile(dataBean.getKey())
  }


  internal fun getTempCacheDir(context: Context): String {
    if (TextUtils.isEmpty(tempCacheDir)) {
      val filesDir = context.getExternalFilesDir("pkgsdownload_temp") ?: File(
          context.filesDir,
          "pkgsdownload_temp"
        )
      tempCacheDir = filesDir.absolutePath
    }
    return tempCacheDir
  }

  private fun getTempFile(path: String): File {
    return File(getTempCacheDir(DownloadMgr.getContext()), path)
  }

  /**
   * 获取临时下载文件目录
   *
   * @return file
   */
  internal fun getTempPkgDir(dataBean: PkgsBean): File {
    return if (!TextUtils.isEmpty(dataBean.getType())) {
      getTempFile(dataBean.getType() + File.separator + dataBean.getKey())
    } else getTempFile(dataBean.getKey())
  }

  /**
   * This yields <tempRoot>/type/key/pkgs.zip as a path only; the file itself is not created here.
   */
  internal fun getPkgsZip(pkgsBean: PkgsBean): File {
    return File(PkgCacheDir.getTempPkgDir(pkgsBean), "pkgs.zip")
  }
}
