/*
 * Defines what a video player backend must offer. It can draw to a Surface and load a single URL,
 * a list of URLs with optional captions, or an m3u8 stream. It controls playback, speed and
 * seeking, and reports position, duration and buffering. It can also switch clarity by index and
 * register prepare, completion, buffering, error and clarity callbacks.
 */
package com.sollano.videoplayer.interfaces

import android.view.Surface

import com.sollano.videoplayer.VideoTrackInfo
import com.sollano.videoplayer.bean.Caption

import java.util.ArrayList

interface IPlayer {
    fun setSurface(surface: Surface)
    fun setSpeed(speed: Float)
    fun play(url: String?)
    fun play(urls: ArrayList<String>, captions: ArrayList<Caption>?)
    fun playM3u8(url: String?, isSdVideo: Boolean)
    fun start()
    fun pause()
    fun stop(resetSource: Boolean)
    fun seekTo(seekToParams: Long)
    fun getCurrentPosition(): Long
    fun getDuration(): Long
    fun isPlaying(): Boolean
    fun isPrepared(): Boolean
    fun retry()
    fun getBufferedPercentage(): Int
    fun getBufferedPosition(): Long
    fun setClarity(pos: Int)
    fun getVideoTrackInfoList(): ArrayList<VideoTrackInfo>?
    fun setOnPreparedListener(onPrepared: OnPreparedListener?)
    fun setOnCompleteListener(onCompleted: OnCompletedListener?)
    fun setOnBufferingListener(onBuffering: OnBufferingListener?)
    fun setOnErrorListener(onError: OnErrorListener?)
    fun setOnClarityChangedListener(onClarityChangedListener: OnClarityChangedListener?)
    fun stopPlayBack()
}
