/*
 * Retrofit GET call whose full URL is given per request and whose map entries all become query
 * parameters, emitted as an Observable.
 */
package com.sollano.analyse.api;

import com.sollano.analyse.response.AnalysisResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface AnalysisApi {

    @GET
    Observable<AnalysisResponse> analysis(@Url String path, @QueryMap Map<String, Object> params);
}
