/*
 * Builds the app's web page URLs from one host, read once at class load from the dxdangjian.host
 * system property or else a default. Each URL ends with a question mark so callers can append
 * query parameters.
 */
package com.jallebex.dxdangjian.config;

import android.text.TextUtils;

public class UrlConfig {

    /**
     * This must stay above the URL fields. Static initializers run in textual order, so URLs
     * declared earlier would be built while host is still null and would begin with "null".
     */
    public static final String host = defaultHost();
    public static String grjfUrl = host + "wap/dyinfo/grjf.html?";//个人积分
    public static String dangfeiSearchUrl = host + "wap/jianhangpay/dangfeisearch.aspx?";
    public static String leaderInfoUrl = host + "wap/zhuzhiinfo/LeaderInfo.aspx?";//支部领导
    public static String baseInfoUrl = host + "wap/zhuzhiinfo/baseinfo.aspx?";//党委信息
    public static String changdiInfoUrl = host + "wap/zhuzhiinfo/changdiinfo.aspx?";
    public static String bzhjsUrl = host + "wap/zhuzhiinfo/bzhjs/bzhjs.html?";
    public static String totalInfoUrl = host + "wap/zzkh/totalinfo.html?";
    public static String noticeUrl = host + "notice/noticeView.aspx?";//支部公告查看
    public static String monthlyRptUrl = host + "wap/zhuzhiinfo/monthlyrpt.aspx?";//月报统计
    public static String shujiLogUrl = host + "wap/dysj/shujilogview.aspx?";
    public static String reportAuditUrl = host + "wap/dysj/reportAudit.aspx?";//报告审核
    public static String svoverDetailUrl = host + "wap/ygfw/svoverDetail.aspx?";
    public static String qiaodaoUrl = host + "wap/ygfw/qiaodao.aspx?";//活动签到
    public static String shougaunDetailUrl = host + "wap/shouguan/shougaundetail.html?";
    public static String writeMreportUrl = host + "wap/monthlyWork/writemreport.aspx?";//写月报
    public static String uploadHuiyiUrl = host + "wap/lxyz/uploadhuiyi.aspx?";//会议,主题党日上传工作流程



    private static String defaultHost() {
        String modifyUrl = System.getProperty("dxdangjian.host");

        String host;
        // An unset or empty property falls back to the default host. A set value is used as is, so
        // it needs its own trailing slash for the paths below to join correctly.
        if (TextUtils.isEmpty(modifyUrl)) {
            host = "https://app.example/";
        } else {
            host = modifyUrl;
        }
        return host;
    }

    /**
     * Never assigned in this class, so it stays null until another class sets it.
     */
    public static String customUrl;

}
