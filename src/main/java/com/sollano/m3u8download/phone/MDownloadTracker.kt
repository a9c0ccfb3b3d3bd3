package com.sollano.m3u8download.phone

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource

/**
 * Tracks the app's downloads; holds the context and the data source factory it is given.
 */
class MDownloadTracker(val context: Context, val dataSourceFactory: DataSource.Factory)
