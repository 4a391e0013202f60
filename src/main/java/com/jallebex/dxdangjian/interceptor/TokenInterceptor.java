package com.jallebex.dxdangjian.interceptor;

import b.ab;
import b.p;
import b.s;
import b.t;
import b.z;

import com.jallebex.dxdangjian.base.UserSession;

import java.io.IOException;

import site.chniccs.basefrm.util.StringUtils;

/**
 * ------------------------------------------------------------------
 * <p>
 * 在请求发出之前，为 GET 请求和表单 POST 请求统一加上 token、time 和 from 参数
 */
public class TokenInterceptor implements t {


    /**
     * Only GET requests and POST requests whose body is a p are rebuilt; any other request goes to
     * chain.a as it came.
     */
    @Override
    public ab a(t.a_2 chain) throws IOException {
        z request = chain.a();
        if (request.b().equals("GET")) {
            s.a_2 builder = request.a().n();
            // An empty session token adds no token parameter, but time and from are added
            // regardless.
            if (!StringUtils.isEmpty((CharSequence) UserSession.getToken())) {
                builder.a("token", UserSession.getToken());
            }

            s httpUrl = builder.a("time", System.currentTimeMillis() + "").a("from", "app").c();
            request = request.e().a(httpUrl).d();
        } else if (request.b().equals("POST") && request.d() instanceof p) {
            p.a_2 builder = new p.a_2();
            p oldRequestBody = (p) request.d();

            // 复制原表单中的全部字段
            for (int i = 0; i < oldRequestBody.a(); i++) {
                builder.b(oldRequestBody.a(i), oldRequestBody.b(i));
            }

            // The original fields are copied first, so token, from and time come after them in the
            // new body.
            if (!StringUtils.isEmpty((CharSequence) UserSession.getToken())) {
                builder.b("token", UserSession.getToken());
            }

            p newRequestBody = builder
                    .b("from", "app")
                    .b("time", "" + System.currentTimeMillis())
                    .a();
            request = request.e().a(newRequestBody).d();
        }
        return chain.a(request);
    }
}
