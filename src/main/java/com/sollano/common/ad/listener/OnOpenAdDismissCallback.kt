/*
 * Listener with one no-argument method, onOpenAdDismiss.
 */
package com.sollano.common.ad.listener

interface OnOpenAdDismissCallback {
    fun onOpenAdDismiss()
}
