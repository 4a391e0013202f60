/*
 * One Retrofit call: a form-encoded POST of a single type field to app/login.ashx, emitted as an
 * RxJava 1 Observable.
 */
package com.jallebex.dxdangjian.network.api;

import com.jallebex.dxdangjian.entity.GetNewVersionResult;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VersionApi {

    // 获取最新的APP version码
    @FormUrlEncoded
    @POST("app/login.ashx")
    Observable<GetNewVersionResult> requestVersion(@Field("type") String type);
}
