package com.jallebex.dxdangjian.util;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.config.ImageConfig;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.entity.OSSTokenResult;
import com.jallebex.dxdangjian.network.ApiRequest;

import java.io.IOException;
import java.net.URI;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * The OSS client for image uploads. Its temporary credentials, bucket and bucket URL come from the
 * server's token reply (getOssToken); each reply also sets ImageConfig.bucket and
 * UrlConfig.customUrl, which the upload screens use.
 */
public class OssHelper {
    private static OSS oss;

    /**
     * dir plus a unique name that keeps the file's extension, e.g. "djdt/" and "/x/a.jpg" give
     * "djdt/<32 hex digits>.jpg".
     */
    public static String buildObjectKey(String dir, String localPath) {
        String name = localPath.substring(localPath.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dir + UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : name.substring(dot));
    }

    /**
     * The endpoint is the server that the reply's bucketurl names (scheme://host:port), so the first
     * reply is fetched here, on a worker thread since this runs on the main one. When it fails the
     * client points at UrlConfig.host and is not kept: its upload fails through the credential
     * provider, and the next call asks again.
     */
    public static synchronized OSS getOss() {
        if (oss != null) {
            return oss;
        }
        FutureTask<OSSTokenResult.Data> first = new FutureTask<>(new Callable<OSSTokenResult.Data>() {
            @Override
            public OSSTokenResult.Data call() throws IOException {
                return fetchToken();
            }
        });
        new Thread(first).start();
        OSSTokenResult.Data data = null;
        try {
            data = first.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        URI server = URI.create(data != null ? data.getBucketurl() : UrlConfig.host);
        // An endpoint given as an IP address sends the Host header named here.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader(server.getRawAuthority());
        OSS client = new OSSClient(BaseApp.getApp(), server.getScheme() + "://" + server.getRawAuthority(),
                new OSSFederationCredentialProvider() {
                    @Override
                    public OSSFederationToken getFederationToken() throws ClientException {
                        try {
                            OSSTokenResult.Data token = fetchToken();
                            return new OSSFederationToken(token.getAccessKeyId(), token.getAccessKeySecret(),
                                    token.getSecurityToken(), token.getExpiration());
                        } catch (IOException e) {
                            throw new ClientException(e);
                        }
                    }
                }, conf) {
            @Override
            public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
                    OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
                // The screens build the request with ImageConfig.bucket before calling getOss(), so
                // the first ones still name the placeholder bucket.
                request.setBucketName(ImageConfig.bucket);
                return super.asyncPutObject(request, callback);
            }
        };
        if (data != null) {
            oss = client;
        }
        return client;
    }

    private static OSSTokenResult.Data fetchToken() throws IOException {
        OSSTokenResult result = new ApiRequest().getService().getOssToken("getosstoken").execute().body();
        if (result == null || result.code != 100 || result.data == null) {
            throw new IOException("no OSS token");
        }
        ImageConfig.bucket = result.data.getBucketName();
        UrlConfig.customUrl = result.data.getBucketurl();
        return result.data;
    }
}
