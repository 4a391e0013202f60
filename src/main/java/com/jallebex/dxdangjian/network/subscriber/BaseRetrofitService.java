/*
 * Lazily builds a Retrofit implementation of the interface a subclass returns from
 * getServiceClass. The Gson converter, RxJava call adapter, token interceptor and OkHttp client
 * are static, so all subclasses and instances share one client, created on the first getService
 * call. Each instance then keeps its own service object. Every request through that client passes
 * the token interceptor and uses the SSL socket factory built from the app context.
 */
package com.jallebex.dxdangjian.network.subscriber;

import okhttp3.OkHttpClient;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.interceptor.TokenInterceptor;
import com.jallebex.dxdangjian.util.SslSocketFactories;

import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 用来生成 Retrofit 接口实例的基类，所有实例共用同一个 http 客户端
 */
public abstract class BaseRetrofitService<T> {
    private static Converter.Factory converterFactory = GsonConverterFactory.create();
    private static CallAdapter.Factory callAdapterFactory = RxJavaCallAdapterFactory.create();
    private static TokenInterceptor tokenInterceptor = new TokenInterceptor();
    /**
     * Null until the first getService call on any instance. After that it is reused and never
     * rebuilt in this class.
     */
    private static OkHttpClient httpClient;

    protected abstract Class<T> getServiceClass();

    /**
     * Static, so a subclass method with the same signature hides it rather than overriding it.
     * getService always reads UrlConfig.host through this one.
     */
    protected static String getBaseUrl() {
        return UrlConfig.host;
    }

    /**
     * Per instance: two instances of one subclass each build their own service on first use,
     * though both share httpClient.
     */
    private T service;

    /**
     * 返回 api service 接口实例，首次调用时创建
     *
     * @return api service 接口实例
     */
    public T getService() {
        if (service == null) {
            if (httpClient == null) {

                // The 15 s limit applies only to connecting. Read and write timeouts stay at
                // OkHttp's defaults.
                httpClient = new OkHttpClient.Builder()
                        .addInterceptor(tokenInterceptor)
                        .sslSocketFactory(SslSocketFactories.createSslSocketFactory(BaseApp.getApp()))// ssl
                        .connectTimeout(15000L, TimeUnit.MILLISECONDS)// 15s
                        .retryOnConnectionFailure(true)
                        .build();
            }
            service = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(getBaseUrl())
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(callAdapterFactory)
                    .build()
                    .create(getServiceClass());
        }
        return service;
    }

}
