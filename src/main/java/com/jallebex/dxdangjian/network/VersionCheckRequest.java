/*
 * Specializes BaseRetrofitService for VersionApi; its only override, getServiceClass, returns
 * VersionApi.class.
 */
package com.jallebex.dxdangjian.network;

import com.jallebex.dxdangjian.network.api.VersionApi;
import com.jallebex.dxdangjian.network.subscriber.BaseRetrofitService;

public class VersionCheckRequest extends BaseRetrofitService<VersionApi> {
    @Override
    protected Class<VersionApi> getServiceClass() {
        return VersionApi.class;
    }
}
