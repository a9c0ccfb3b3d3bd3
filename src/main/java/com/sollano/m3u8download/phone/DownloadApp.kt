/*
 * Lazily creates and holds the process-wide ExoPlayer download objects: a database provider, a
 * storage directory, a never-evicting SimpleCache, the DownloadManager and an MDownloadTracker.
 * getDownloadManager and getDownloadTracker both run initDownloadManager first, which on its first
 * call moves legacy action files into the download index, builds downloads that write into the
 * cache over HTTP, applies the network rule from the DSPUtils setting and then creates the
 * tracker. The tracker and playback get a factory that reads from the same cache. The two network
 * setters only affect a manager that already exists.
 */
package com.sollano.m3u8download.phone

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.sollano.common.base.BaseApplication
import com.sollano.m3u8download.utils.DSPUtils
import java.io.File
import java.io.IOException

object DownloadApp {

  const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"
  const val DOWNLOAD_ACTION_FILE = "actions"
  const val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"

  const val TAG = "DownloadApp"

  private val mContext: Context by lazy { BaseApplication.context }

  private var downloadDirectory: File? = null
  private var downloadCache: Cache? = null
  private var downloadManager: DownloadManager? = null
  private var downloadTracker: MDownloadTracker? = null
  private var databaseProvider: DatabaseProvider? = null

  private fun getDatabaseProvider(): DatabaseProvider {
    if (databaseProvider == null) {
      databaseProvider = ExoDatabaseProvider(mContext)
    }
    return databaseProvider!!
  }

  /**
   * Uses app-specific external storage and falls back to internal files when getExternalFilesDir
   * returns null. The first result is kept for the life of the process.
   */
  private fun getDownloadDirectory(): File {
    if (downloadDirectory == null) {
      downloadDirectory = mContext.getExternalFilesDir(null)
      if (downloadDirectory == null) {
        downloadDirectory = mContext.filesDir
      }
    }
    return downloadDirectory!!
  }

  @Synchronized
  private fun initDownloadManager() {
    // The null check makes the setup run once, and later calls return at once.
    if (downloadManager == null) {
      val downloadIndex = DefaultDownloadIndex(getDatabaseProvider())
      // The index is filled before the manager is built, so the manager sees the migrated entries.
      // Entries from the tracker file are added as completed, those from the action file as they
      // were. Each file is deleted afterwards.
      upgradeActionFile(
          DOWNLOAD_ACTION_FILE, downloadIndex,  /* addNewDownloadsAsCompleted= */false
      )
      upgradeActionFile(
          DOWNLOAD_TRACKER_ACTION_FILE,
          downloadIndex,  /* addNewDownloadsAsCompleted= */
          true
      )
      // Downloads fetch over HTTP and write into the download cache that playback later reads.
      val cacheDataSourceFactory = CacheDataSource.Factory().setCache(getDownloadCache())
          .setUpstreamDataSourceFactory(buildHttpDataSourceFactory())
      downloadManager = DownloadManager(
          mContext,
          downloadIndex,
          DefaultDownloaderFactory(cacheDataSourceFactory)
      )

      // When mobile downloading is off, downloads wait for an unmetered network; otherwise any
      // network will do.
      if (!DSPUtils.getInstance().isMobileDownload()) {
        setOnlyWifiDownload()
      }else{
        setAllNetDownload()
      }

      downloadTracker =
          MDownloadTracker(mContext, buildDataSourceFactory())
    }
  }

  private fun upgradeActionFile(
    fileName: String, downloadIndex: DefaultDownloadIndex,
    addNewDownloadsAsCompleted: Boolean
  ) {
    try {
      // An IOException is only logged, so a bad legacy file does not stop the manager from being
      // built.
      ActionFileUpgradeUtil.upgradeAndDelete(
          File(getDownloadDirectory(), fileName),  /* downloadIdProvider= */
          null, downloadIndex,  /* deleteOnFailure= */
          true, addNewDownloadsAsCompleted
      )
    } catch (e: IOException) {
      Log.e(TAG, "Failed to upgrade action file: $fileName", e)
    }
  }

  /**
   * DefaultDataSourceFactory handles local schemes itself and hands network URIs to the HTTP
   * factory.
   */
  fun buildDataSourceFactory(): DataSource.Factory {
    val upstreamFactory =
        DefaultDataSourceFactory(mContext, buildHttpDataSourceFactory())
    return buildReadOnlyCacheDataSource(
        upstreamFactory, getDownloadCache()
    )
  }

  fun buildHttpDataSourceFactory(): HttpDataSource.Factory {
    return DefaultHttpDataSourceFactory(
        Util.getUserAgent(mContext, mContext.packageName)
    )
  }

  /**
   * With a null cache-write sink, data fetched from upstream is not stored.
   * FLAG_IGNORE_CACHE_ON_ERROR makes a failed cache read fall back to upstream.
   */
  fun buildReadOnlyCacheDataSource(
    upstreamFactory: DataSource.Factory, cache: Cache
  ): CacheDataSourceFactory {
    return CacheDataSourceFactory(
        cache,
        upstreamFactory,
        FileDataSourceFactory(),  /* cacheWriteDataSinkFactory= */
        null, CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,  /* eventListener= */
        null
    )
  }

  /**
   * SimpleCache locks its folder, so only one instance may exist for it in a process. The
   * synchronized null check keeps it to one.
   */
  @Synchronized
  fun getDownloadCache(): Cache {
    if (downloadCache == null) {
      val downloadContentDirectory =
          File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTORY)
      downloadCache = SimpleCache(
          downloadContentDirectory, NoOpCacheEvictor(), getDatabaseProvider()
      )
    }
    return downloadCache!!
  }

  fun getDownloadManager(): DownloadManager {
    initDownloadManager()
    return downloadManager!!
  }

  fun getDownloadTracker(): MDownloadTracker {
    initDownloadManager()
    return downloadTracker!!
  }

  /**
   * Does nothing before the manager exists; initDownloadManager applies the saved setting when it
   * builds the manager.
   */
  fun setAllNetDownload(){
    downloadManager?.requirements = Requirements(Requirements.NETWORK)
  }

  fun setOnlyWifiDownload(){
    downloadManager?.requirements = Requirements(Requirements.NETWORK_UNMETERED)
  }

}
