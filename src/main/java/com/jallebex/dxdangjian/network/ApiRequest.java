/*
 * Specializes BaseRetrofitService for DangjianApi; its only override, getServiceClass, returns
 * DangjianApi.class.
 */
package com.jallebex.dxdangjian.network;

import com.jallebex.dxdangjian.network.api.DangjianApi;
import com.jallebex.dxdangjian.network.subscriber.BaseRetrofitService;

public class ApiRequest extends BaseRetrofitService<DangjianApi> {
    @Override
    protected Class<DangjianApi> getServiceClass() {
        return DangjianApi.class;
    }
}
