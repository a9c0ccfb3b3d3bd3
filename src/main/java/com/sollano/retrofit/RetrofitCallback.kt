/*
 * Async result: onSuccess with the value or onFailed with the error.
 */
package com.sollano.retrofit

interface RetrofitCallback<T> {
    fun onSuccess(t: T)
    fun onFailed(e: Throwable)
}
