/*
 * Rewrites each outgoing request in an OkHttp chain. GET requests get extra query parameters, and
 * form POSTs get a rebuilt FormBody that holds the original fields plus the extra ones. The token
 * is read from UserSession on every request, so a changed token applies to the next call.
 */
package com.jallebex.dxdangjian.interceptor;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.jallebex.dxdangjian.base.UserSession;

import java.io.IOException;

import site.chniccs.basefrm.utils.StringUtils;

/**
 * ------------------------------------------------------------------
 * <p>
 * 在请求发出之前，为 GET 请求和表单 POST 请求统一加上 token、time 和 from 参数
 */
public class TokenInterceptor implements Interceptor {


    /**
     * Only GET requests and POST requests whose body is a FormBody are rebuilt; any other request goes to
     * chain.proceed as it came.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.method().equals("GET")) {
            HttpUrl.Builder builder = request.url().newBuilder();
            // The token is left out when StringUtils reports it empty, so requests without a
            // session still carry time and from.
            if (!StringUtils.isEmpty(UserSession.getToken())) {
                builder.addQueryParameter("token", UserSession.getToken());
            }

            // addQueryParameter appends rather than replaces, so a URL that already has a time or
            // from parameter ends up with two of them.
            HttpUrl httpUrl = builder.addQueryParameter("time", System.currentTimeMillis() + "").addQueryParameter("from", "app").build();
            request = request.newBuilder().url(httpUrl).build();
        } else if (request.method().equals("POST") && request.body() instanceof FormBody) {
            // FormBody cannot be changed in place, so the body is rebuilt: the original fields
            // keep their order and the new ones follow them.
            FormBody.Builder builder = new FormBody.Builder();
            FormBody oldRequestBody = (FormBody) request.body();

            // 复制原表单中的全部字段
            for (int i = 0; i < oldRequestBody.size(); i++) {
                builder.add(oldRequestBody.name(i), oldRequestBody.value(i));
            }

            if (!StringUtils.isEmpty(UserSession.getToken())) {
                builder.add("token", UserSession.getToken());
            }

            // Here the order is from then time, the reverse of the GET branch.
            FormBody newRequestBody = builder
                    .add("from", "app")
                    .add("time", "" + System.currentTimeMillis())
                    .build();
            request = request.newBuilder().post(newRequestBody).build();
        }
        return chain.proceed(request);
    }
}
