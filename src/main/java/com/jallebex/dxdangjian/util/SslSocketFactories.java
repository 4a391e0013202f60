package com.jallebex.dxdangjian.util;

import android.app.Application;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class SslSocketFactories {

    /**
     * The socket factory of a TLS context with the platform's default key and trust managers.
     */
    public static SSLSocketFactory createSslSocketFactory(Application application) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
