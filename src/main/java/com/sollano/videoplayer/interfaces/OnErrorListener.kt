/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.sollano.videoplayer.interfaces

interface OnErrorListener
