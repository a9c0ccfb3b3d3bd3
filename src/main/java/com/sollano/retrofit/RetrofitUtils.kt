package com.sollano.retrofit

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit for the app's APIs; they pass full URLs, so the base URL is only a default.
 */
class RetrofitUtils private constructor() {

    private val retrofit = Retrofit.Builder()
        .baseUrl(HttpUrl.fetchYJBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun <T> getApi(service: Class<T>): T = retrofit.create(service)

    companion object {
        val instance: RetrofitUtils by lazy { RetrofitUtils() }
    }
}
