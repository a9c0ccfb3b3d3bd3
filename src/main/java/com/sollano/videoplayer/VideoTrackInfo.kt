/*
 * Declares a class with no members.
 */
package com.sollano.videoplayer

class VideoTrackInfo
