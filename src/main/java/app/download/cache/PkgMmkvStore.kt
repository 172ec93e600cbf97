/*
 * Stores PkgsBean records in MMKV as Gson JSON, using each bean's key as the MMKV key. initMmkv
 * must run first: it initializes MMKV, opens the JSON store, moves entries from the older
 * Parcelable store, and then opens the debug store. Until then the store fields are null, so puts
 * and removes do nothing and getAllPkgs returns null. Reads turn each key's JSON back into a bean,
 * and failures are logged and skipped.
 */
package app.download.cache

import android.text.TextUtils
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean.PkgsBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import download.DownloadLog

object PkgMmkvStore {
  private const val TAG = "MMKVUtils"
  //存档JSON数据
  private var mmkvPkgJson: MMKV? = null

  var mmkvPkgDebug: MMKV? = null

  @Deprecated(
    "由于老的存储Parcelable方式MMKV存在兼容性问题",
    replaceWith = ReplaceWith("MMKVUtils#mmkvPkgJson")
  )
  private var pkgMmkv: MMKV? = null

  /**
   * 替换老的MMKV存储的Parcelable数据
   */
  private fun replaceLegacyPkgMmkv() {
    pkgMmkv = MMKV.mmkvWithID("downloadpkg")

    // Migration runs only while the JSON store has no keys, so existing JSON entries are never
    // overwritten by legacy data.
    val jsonKeys = mmkvPkgJson?.allKeys()
    val allKeys = pkgMmkv?.allKeys()
    //已有JSON数据时不再迁移
    if (!jsonKeys.isNullOrEmpty()) {
      return
    }


    allKeys?.also {
      if (it.isNotEmpty()) {
        it.forEach { key ->
          var pkgBean: PkgsBean? = null
          try {
            // A decode failure leaves pkgBean null and that key is skipped, but clearAll below
            // still removes it from the legacy store.
            pkgBean = pkgMmkv?.decodeParcelable(
              key,
              PkgsBean::class.java
            )
          } catch (e: Exception) {
            e.printStackTrace()
          }
          if (pkgBean != null) {
            putPkg(pkgBean)
            DownloadLog.trace("transfer迁移成功：$pkgBean")

          }
        }
        // Clearing the legacy store after copying stops the same entries from being migrated again
        // on a later start.
        pkgMmkv?.clearAll()
      }
    }
  }

  /**
   * 删除获取mmkv存储的PkgsBean
   */
  internal fun removePkg(pkgBean: PkgsBean) {
    // putPkg never stores beans with an empty key, so there is nothing to remove for them.
    if (!TextUtils.isEmpty(pkgBean.key)) {
      mmkvPkgJson?.remove(pkgBean.key)
    }
  }

  internal fun clearAll() {
    mmkvPkgJson?.clearAll()
    // pkgMmkv is null unless initMmkv reached the migration step.
    pkgMmkv?.clearAll()
  }

  /**
   * 获取mmkv中存储的PkgBean
   */
  private fun getPkg(key: String): PkgsBean? {
    try {
      if (TextUtils.isEmpty(key)) {
        return null
      }
      val json = mmkvPkgJson?.decodeString(key)
      // A missing key gives null JSON, and Gson returns null for null input, so the caller gets no
      // bean rather than an exception.
      return Gson().fromJson(json, PkgsBean::class.java)
    }catch (e: Exception){
      DownloadLog.log("MMKVUtils putPkg getPkg：", e)
    }
    return null
  }

  /**
   * 初始化MMKV
   */
  internal fun initMmkv(): String? {
    try {
      MMKV.initialize(DownloadMgr.getContext())
      mmkvPkgJson = MMKV.mmkvWithID("downloadpkg-json")
      replaceLegacyPkgMmkv()
      // If any earlier step throws, the debug store stays null and the error message is returned
      // instead.
      mmkvPkgDebug = MMKV.mmkvWithID("downloadpkg-debug")
    } catch (e: Throwable) {
      e.printStackTrace()
      return e.localizedMessage
    }
    // A null return means initialization succeeded, and a non-null return is the error text.
    return null
  }

  /**
   * 查询MMKV所有的PkgsBean
   *
   * @return 所有PkgsBean列表
   */
  internal fun getAllPkgs(): HashMap<String, PkgsBean>? {
    // Null here means the store is not initialized, which is different from an empty map.
    if (mmkvPkgJson == null) {
      return null
    }
    val allKeys = mmkvPkgJson?.allKeys() ?: return null
    val result: HashMap<String, PkgsBean> = HashMap()
    try {
      for (key in allKeys) {
        val pkg = getPkg(key)
        if (pkg != null) {
          result[key] = pkg
        }
      }
    } catch (e: Exception) {
      DownloadLog.log("MMKVUtils getAllPkg 失败：", e)
    }
    return result
  }

  /**
   * 用于存储PkgBean数据
   *
   * @param pkgsBean pkg信息
   */
  internal fun putPkg(pkgsBean: PkgsBean) {
    try {
      if (!TextUtils.isEmpty(pkgsBean.key)) {
        var json = Gson().toJson(pkgsBean)
        json = json ?: ""
        // Writes replace by key, so putting a bean whose key already exists overwrites the earlier
        // record.
        mmkvPkgJson?.encode(pkgsBean.key, json)
      }
    } catch (e: Exception) {
      DownloadLog.log("MMKVUtils putPkg 失败：", e)
    }

  }


}
