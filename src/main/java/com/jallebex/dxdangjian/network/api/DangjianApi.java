/*
 * Declares the Retrofit endpoints of the app's server, each a path under app/ or webashx/ that is
 * resolved against the base URL. Many methods share one handler path, such as
 * webashx/lxyzHandler.ashx, and differ only in their parameters, chiefly the type string, and in
 * the result class the converter parses into. GET methods send their arguments as query
 * parameters, and FormUrlEncoded POST methods send them as form fields; these are the two shapes
 * TokenInterceptor rewrites. Every method returns an RxJava 1 Observable except getOssToken, which
 * returns a Retrofit Call that can be run with execute or enqueue.
 */
package com.jallebex.dxdangjian.network.api;

import com.jallebex.dxdangjian.entity.ChryXzListResult;
import com.jallebex.dxdangjian.entity.CommonResult;
import com.jallebex.dxdangjian.entity.DangWeiListResult;
import com.jallebex.dxdangjian.entity.DjdtListResult;
import com.jallebex.dxdangjian.entity.DjdtResult;
import com.jallebex.dxdangjian.entity.DyFzDetailResult;
import com.jallebex.dxdangjian.entity.DyFzListResult;
import com.jallebex.dxdangjian.entity.DyJfListResult;
import com.jallebex.dxdangjian.entity.DyListResult;
import com.jallebex.dxdangjian.entity.DysgListResult;
import com.jallebex.dxdangjian.entity.DysjDiaryListResult;
import com.jallebex.dxdangjian.entity.DysjInfoResult;
import com.jallebex.dxdangjian.entity.DysjListResult;
import com.jallebex.dxdangjian.entity.DysjMonthReportDetailResult;
import com.jallebex.dxdangjian.entity.DysjMonthReportListResult;
import com.jallebex.dxdangjian.entity.DysjReportItemsResult;
import com.jallebex.dxdangjian.entity.GetUserInfoByTokenResult;
import com.jallebex.dxdangjian.entity.GroupDyTotalResult;
import com.jallebex.dxdangjian.entity.GroupResult;
import com.jallebex.dxdangjian.entity.GroupTotalInfo;
import com.jallebex.dxdangjian.entity.GroupTypeResult;
import com.jallebex.dxdangjian.entity.HbgbInfoResult;
import com.jallebex.dxdangjian.entity.HuiYiDeleteResult;
import com.jallebex.dxdangjian.entity.HuiYiDetailResult;
import com.jallebex.dxdangjian.entity.HuiYiTypeReuslt;
import com.jallebex.dxdangjian.entity.JfkhResult;
import com.jallebex.dxdangjian.entity.LoginResult;
import com.jallebex.dxdangjian.entity.MonthReportListResult;
import com.jallebex.dxdangjian.entity.OSSTokenResult;
import com.jallebex.dxdangjian.entity.UserGroupResult;
import com.jallebex.dxdangjian.entity.UserInfoResult;
import com.jallebex.dxdangjian.entity.WdkListResult;
import com.jallebex.dxdangjian.entity.WjtzResult;
import com.jallebex.dxdangjian.entity.XxjyListResult;
import com.jallebex.dxdangjian.entity.XxjyResult;
import com.jallebex.dxdangjian.entity.YgfwListResult;
import com.jallebex.dxdangjian.entity.YgfwRegister;
import com.jallebex.dxdangjian.entity.YgfwResult;
import com.jallebex.dxdangjian.entity.ZthdrListResult;
import com.jallebex.dxdangjian.entity.base.BaseResult;

import rx.Observable;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DangjianApi {

    // 登录
    @FormUrlEncoded
    @POST("app/login.ashx")
    Observable<LoginResult> login(@Field("type") String type,
                               @Field("userid") String userid,
                               @Field("code") String code);

    /**
     * Posts to the same path as login, with the same type and userid fields but no code field. The
     * response is parsed only as BaseResult, so only the fields BaseResult declares are filled,
     * such as the code and Msg that ResultObserver reads.
     */
    @FormUrlEncoded
    @POST("app/login.ashx")
    Observable<BaseResult> loginByUserId(@Field("type") String type,
                                    @Field("userid") String userid);

    // 通过 token 获取用户信息
    @FormUrlEncoded
    @POST("app/login.ashx")
    Observable<GetUserInfoByTokenResult> getUserInfoByToken(@Field("type") String type, @Field("token") String token);

    // 阿里云图片上传 Token
    @GET("app/login.ashx?")
    Call<OSSTokenResult> getOssToken(@Query("type") String type);

    // 获得组织列表
    @GET("webashx/DpHandler.ashx")
    Observable<GroupResult> getGroup(@Query("type") String type, @Query("dpid") String dpid);

    // 获取总体组织情况
    @GET("webashx/DpHandler.ashx")
    Observable<GroupTotalInfo> getGroupTotalInfo(@Query("type") String type, @Query("dpid") String dpid);

    // 获取组织类别情况
    @GET("webashx/DpHandler.ashx")
    Observable<GroupTypeResult> getGroupType(@Query("type") String type, @Query("dpid") String dpid);

    // 获取组织党员总体情况
    @GET("webashx/DpHandler.ashx")
    Observable<GroupDyTotalResult> getGroupDyTotal(@Query("type") String type,@Query("dpid") String dpid);

    // 获取用户所属的组织
    @GET("webashx/userHandler.ashx")
    Observable<UserGroupResult> getUserGroup(@Query("type") String type, @Query("userid") String userid);

    // 获取用户信息
    @GET("webashx/userHandler.ashx")
    Observable<UserInfoResult> getUserInfo(@Query("type") String type, @Query("userid") String userid);

    // 获取近期学习 党员
    @GET("webashx/lxyzHandler.ashx")
    Observable<XxjyResult> getXxjy(@Query("type") String type, @Query("userid") String userid, @Query("datetype") int datetype, @Query("page") int page, @Query("pagesize") int pagesize);

    // 获取学习学习 全体
    @GET("webashx/lxyzHandler.ashx")
    Observable<XxjyListResult> getXxjyList(@Query("type") String type, @Query("userid") String userid, @Query("dpid") String dpid, @Query("datetype") int datetype, @Query("page") int page, @Query("pagesize") int pagesize);

    // 最新的通知公告
    @GET("webashx/NoticeHandler.ashx")
    Observable<WjtzResult> getNoticeList(@Query("ntype") int ntype, @Query("page") int page, @Query("pagesize") int pagesize, @Query("type") String type);

    // 获取近期学习 党委
    @GET("webashx/lxyzHandler.ashx")
    Observable<ZthdrListResult> getZthdrList(@Query("type") String type, @Query("userid") String userid, @Query("dpid") String dpid, @Query("datetype") int datetype, @Query("page") int page, @Query("pagesize") int pagesize);

    // 获取我的课程
    @GET("webashx/lxyzHandler.ashx")
    Observable<WdkListResult> getWdkList(@Query("type") String type, @Query("userid") String userid, @Query("datetype") int datetype, @Query("page") int page, @Query("pagesize") int pagesize, @Query("studytype") int studytype);

    // 获取"两学一做"学习
    @GET("webashx/dangjianHandler.ashx")
    Observable<DjdtListResult> getDjdtList(@Query("type") String type, @Query("userid") String userid, @Query("page") int page, @Query("pagesize") int pagesize);

    // 获取"两学一做"详情
    @GET("webashx/dangjianHandler.ashx")
    Observable<DjdtResult> getDjdtInfo(@Query("type") String type, @Query("userid") String userid, @Query("listcount") int listcount, @Query("pagesize") int pagesize, @Query("dtytype") int dtytype);


    // 获取考核详情
    @GET("webashx/totalhandler.ashx")
    Observable<JfkhResult> getJfkh(@Query("type") String type, @Query("dpid") String dpid);

    // 获取党员学习的课程详情
    @GET("webashx/lxyzHandler.ashx")
    Observable<HuiYiDetailResult> getHuiYiDetail(@Query("type") String type, @Query("id") String id);

    // 获取基层党组织 - 成员列表
    @GET("webashx/lxyzHandler.ashx?")
    Observable<ChryXzListResult> getChryXzList(@QueryMap HashMap<String, String> paramMap);

    // 删除会议
    @GET("webashx/lxyzHandler.ashx")
    Observable<HuiYiDeleteResult> deleteHuiYi(@Query("type") String type, @Query("id") String id);

    /**
     * [-----------------------活动开始-----------------------]
     */

    // 获取会议类型
    @FormUrlEncoded
    @POST("webashx/lxyzHandler.ashx?")
    Observable<HuiYiTypeReuslt> getHuiYiType(@Field("type") String type, @Field("dpid") String dpid);

    // 获取专题活动人员
    @FormUrlEncoded
    @POST("webashx/lxyzHandler.ashx?")
    Observable<ZthdrListResult> postLxyzList(@FieldMap HashMap<String, String> paramMap);

    // 提交组织活动信息
    @FormUrlEncoded
    @POST("webashx/lxyzHandler.ashx?")
    Observable<CommonResult> postLxyz(@FieldMap HashMap<String, String> paramMap);

    /**
     * [-----------------------活动结束-----------------------]
     */

    /**
     * [-----------------------组织生活 OTHER-----------------------]
     */

    // 志愿者 - 查询我的注册信息
    @GET("webashx/dangyuanserviceHandler.ashx")
    Observable<YgfwRegister> getYgfwRegister(@QueryMap HashMap<String, String> paramMap);

    // 志愿者 - 查询志愿者服务列表
    @GET("webashx/dangyuanserviceHandler.ashx")
    Observable<YgfwListResult> getYgfwList(@QueryMap HashMap<String, String> paramMap);

    // 志愿者 - 查询志愿者服务详情
    @GET("webashx/dangyuanserviceHandler.ashx")
    Observable<YgfwResult> getYgfwDetail(@Query("type") String type, @Query("id") String id);

    // 志愿者 - 发布志愿者服务活动
    @FormUrlEncoded
    @POST("webashx/dangyuanserviceHandler.ashx?")
    Observable<CommonResult> postYgfw(@FieldMap HashMap<String, String> paramMap);

    // 志愿者 - 通用操作
    @GET("webashx/dangyuanserviceHandler.ashx?")
    Observable<CommonResult> getYgfwCommon(@QueryMap HashMap<String, String> paramMap);

    /**
     * [-----------------------组织生活 END-----------------------]
     */


    /**
     * [-----------------------通知公告 START-----------------------]
     */

    // 公告 - 党建动态列表
    @GET("webashx/dangjianHandler.ashx")
    Observable<DjdtListResult> getDjdtListByType(@Query("type") String type, @Query("userid") String userid, @Query("listcount") int listCount, @Query("pagesize") int pagesize, @Query("dtytype") int dtytype);

    // 公告 - 党建动态详情
    @GET("webashx/dangjianHandler.ashx")
    Observable<CommonResult> getDjdtCommonById(@Query("type") String type, @Query("id") String id);

    // 公告 - 提交党建表单
    @FormUrlEncoded
    @POST("webashx/dangjianHandler.ashx?")
    Observable<CommonResult> postDangjian(@FieldMap HashMap<String, String> paramMap);

    // 公告 - 我要看管
    @GET("webashx/shouguanHandler.ashx")
    Observable<CommonResult> getShouguanInfo(@Query("type") String type, @Query("dtinfo") String did);

    // 公告 - 红白喜事党员主动报告
    @GET("webashx/CunzhibumsgHandler.ashx")
    Observable<HbgbInfoResult> getHbgbInfo(@QueryMap HashMap<String, String> paramMap);

    /**
     * [-----------------------通知公告 END-----------------------]
     */


    /**
     * [-----------------------党员发展 START-----------------------]
     */

    // 党员发展 - 党员发展列表
    @GET("webashx/dangyuanfazhanHandler.ashx")
    Observable<DyFzListResult> getDyFzList(@QueryMap HashMap<String, String> paramMap);

    // 党员发展 - 党员发展详情
    @GET("webashx/dangyuanfazhanHandler.ashx")
    Observable<DyFzDetailResult> getDyFzDetail(@Query("type") String type, @Query("id") String id);

    /**
     * [-----------------------党员发展 END-----------------------]
     */



    /**
     * [-----------------------党员收集 START-----------------------]
     */

    // 党员列表
    @GET("webashx/userHandler.ashx")
    Observable<DyListResult> getDyList(@QueryMap HashMap<String, String> paramMap);

    // 党员收集 - 标准收集 - 党员个人数据
    @FormUrlEncoded
    @POST("webashx/DiyishujiHandler.ashx")
    Observable<DysjInfoResult> getDysjInfo(@Field("type") String type, @Field("userid") String id);

    // 党员收集 - 修改党员标准收集接口
    @FormUrlEncoded
    @POST("webashx/DiyishujiHandler.ashx")
    Observable<CommonResult> postDysjCommon(@FieldMap HashMap<String, String> paramMap);

    // 党员收集 - 标准收集 - 党员日记列表
    @GET("webashx/DiyishujiHandler.ashx")
    Observable<DysjDiaryListResult> getDysjDiaryList(@QueryMap HashMap<String, String> paramMap);

    // 党员收集 - 标准收集 - 党员月报列表
    @GET("webashx/DiyishujiHandler.ashx")
    Observable<DysjMonthReportListResult> getDysjMonthReportList(@QueryMap HashMap<String, String> paramMap);

    // 党员收集 - 标准收集 - 删除党员日记
    @GET("webashx/DiyishujiHandler.ashx")
    Observable<CommonResult> getDysjCommon(@QueryMap HashMap<String, String> paramMap);


    // 党员收集 - 标准收集 - 添加一个月报
    @FormUrlEncoded
    @POST("webashx/DiyishujiHandler.ashx?")
    Observable<CommonResult> postDysj(@FieldMap HashMap<String, String> paramMap);

    // 党员收集 - 标准收集 - 获取月报的每周完成事情
    @GET("webashx/DiyishujiHandler.ashx")
    Observable<DysjMonthReportDetailResult> getDysjMonthReportDetail(@QueryMap HashMap<String, String> paramMap);

    // 党员收集 - 标准收集 - 获取月报的每周具体事情
    @GET("webashx/DiyishujiHandler.ashx")
    Observable<DysjReportItemsResult> getDysjReportItems(@Query("type") String type);

    // 党员收集 - 获取党员积分 列表
    @FormUrlEncoded
    @POST("webashx/totalhandler.ashx?")
    Observable<DyJfListResult> getDyJfList(@Field("type") String type, @Field("dpid") String dpid);

    // 获取党员 - 首管列表
    @GET("webashx/shouguanHandler.ashx")
    Observable<DysgListResult> getShouguanList(@Query("type") String type, @Query("page") int page, @Query("pagesize") int pagesize, @Query("getall") int getall, @Query("userid") String userid);

    // 查看个人信息 （党员收集）
    @GET("webashx/DiyishujiHandler.ashx")
    Observable<DysjListResult> getDysjList(@QueryMap HashMap<String, String> paramMap);

    // 只属于基层党组织
    @GET("webashx/DpHandler.ashx")
    Observable<DangWeiListResult> getDangWeiList(@Query("type") String type);

    // 查看月报 （党员收集）
    @GET("webashx/dangjianHandler.ashx")
    Observable<MonthReportListResult> getMonthReportList(@Query("type") String type, @Query("dpid") String dpid, @Query("page") int page, @Query("pagesize") int pagesize);

}
