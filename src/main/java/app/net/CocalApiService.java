/*
 * Declares the remote HTTP API as a Retrofit interface, where each method maps to one fixed
 * absolute endpoint except the two @Url methods, which take the full address at call time. A
 * Retrofit instance with an RxJava 3 call adapter turns this interface into an implementation
 * whose methods return cold Observables, so a request is sent only when subscribed and again on
 * each new subscription. Every response is typed as Object, so the configured converter decides
 * what arrives and callers must cast or parse it themselves.
 */
package app.net;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CocalApiService {


    @Multipart
    @POST("http://www.server.example:8082/cocal_dec/file/upload")
    Observable<Object> uploadFile(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * 上传多个文件
     */
    @Multipart
    @POST("http://www.server.example:8082/cocal_dec/file/multiUpload")
    Observable<Object> uploadFiles(@Header("token") String token, @Part List<MultipartBody.Part> file);

    //注册用户
    @POST("http://www.server.example:8082/cocal_dec/users/appUserRegister")
    Observable<Object> registerAppUser(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //获取session信息
    @GET("http://www.server.example:8082/cocal_dec/users/session")
    Observable<Object> getSession(@Header("token") String token);

    //登录断开
    @GET("http://www.server.example:8082/cocal_dec/users/logout")
    Observable<Object> logout(@Header("token") String token);

    //校验验证码
    @POST("http://www.server.example:8082/cocal_dec/users/checkCode")
    Observable<Object> checkCode(@QueryMap Map<String, String> queryMap);

    //系统配煤客服微信查询
    @GET("http://www.server.example:8082/cocal_dec/wxApi/customer/list")
    Observable<Object> getWxCustomerList();

    //查询用户积分信息
    @GET("http://www.server.example:8082/cocal_dec/userPoints/getUserPointsByUserId")
    Observable<Object> getUserPoints(@Header("token") String token, @QueryMap Map<String, String> param);

    //查询支付方式
    @GET("http://www.server.example:8082/cocal_dec/payType/selectUsedPayList")
    Observable<Object> getUsedPayList(@Header("token") String token);

    //微信支付
    @POST("http://www.server.example:8082/cocal_dec/pay/wechatpay")
    Observable<Object> payWechat(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //支付宝支付
    @POST("http://www.server.example:8082/cocal_dec/pay/alipay")
    Observable<Object> payAlipay(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //分页查询消息通知
    @GET("http://www.server.example:8082/cocal_dec/stationMessage/page")
    Observable<Object> getStationMessagePage(@Header("token") String token, @QueryMap Map<String, Object> param);

    //查询单个消息通知
    @GET("http://www.server.example:8082/cocal_dec/stationMessage/info/{id}")
    Observable<Object> getStationMessageInfo(@Header("token") String token, @Path("id") String id);

    //查询客户所有站点
    @GET("http://www.server.example:8082/cocal_dec/basePriceConfig/getStationListByCompanyId")
    Observable<Object> getStationListByCompanyId(@Header("token") String token);

    //站点注册
    @POST("http://www.server.example:8082/cocal_dec/basePriceConfig/appRegisterStation")
    Observable<Object> registerStation(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //查询客户基础煤质信息list
    @GET("http://www.server.example:8082/cocal_dec/baseCocalConfig/getByCommpanyId")
    Observable<Object> getBaseCocalConfig(@Header("token") String token);

    //查询客户配煤设计信息
    @GET("http://www.server.example:8082/cocal_dec/cocalTemplate/page")
    Observable<Object> getCocalTemplatePage(@Header("token") String token, @QueryMap Map<String, String> param);

    //按港口参数查询客户配煤设计信息
    @GET("http://www.server.example:8082/cocal_dec/cocalTemplate/getCoalListByPortParams")
    Observable<Object> getCocalTemplateListByPortParams(@Header("token") String token, @QueryMap Map<String, String> param);

    //根据条件查找配煤模板
    @GET("http://www.server.example:8082/cocal_dec/cocalTemplate/selectPageByParams")
    Observable<Object> selectCocalTemplatePage(@Header("token") String token, @QueryMap Map<String, String> param);

    //配煤模板删除
    @POST("http://www.server.example:8082/cocal_dec/cocalTemplate/delete")
    Observable<Object> deleteCocalTemplate(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //查询煤种信息
    @GET("http://www.server.example:8082/cocal_dec/cocalTemplate/info/{coalId}")
    Observable<Object> getCocalTemplateInfo(@Header("token") String token, @Path("coalId") int coalId);

    //查询配煤模板历史信息
    @GET("http://www.server.example:8082/cocal_dec/cocalTemplateHis/info/{coalId}")
    Observable<Object> getCocalTemplateHisInfo(@Header("token") String token, @Path("coalId") int coalId);

    //配煤模板保存
    @POST("http://www.server.example:8082/cocal_dec/cocalTemplate/save")
    Observable<Object> saveCocalTemplate(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //配煤模板修改
    @POST("http://www.server.example:8082/cocal_dec/cocalTemplate/update")
    Observable<Object> updateCocalTemplate(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //查询客户配煤煤种信息
    @GET("http://www.server.example:8082/cocal_dec/cocalTemplateOwner/page")
    Observable<Object> getCocalTemplateOwnerPage(@Header("token") String token, @QueryMap Map<String, String> param);

    //查询客户配煤煤种信息
    @GET("http://www.server.example:8082/cocal_dec/cocalTemplateOwner/getCoalListByPortParams")
    Observable<Object> getCocalTemplateOwnerListByPortParams(@Header("token") String token, @QueryMap Map<String, String> param);

    //查询客户配煤信息
    @GET("http://www.server.example:8082/cocal_dec/cocalTemplateOwner/info/{coalId}")
    Observable<Object> getCocalTemplateOwnerInfo(@Header("token") String token, @Path("coalId") int coalId);

    //保存客户配煤信息
    @POST("http://www.server.example:8082/cocal_dec/cocalTemplateOwner/save")
    Observable<Object> saveCocalTemplateOwner(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //修改客户配煤信息
    @POST("http://www.server.example:8082/cocal_dec/cocalTemplateOwner/update")
    Observable<Object> updateCocalTemplateOwner(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //删除配煤信息
    @POST("http://www.server.example:8082/cocal_dec/cocalTemplateOwner/delete")
    Observable<Object> deleteCocalTemplateOwner(@Header("token") String token, @Body okhttp3.RequestBody requestBody);


    //查询地方港口方案列表(分页)
    @GET("http://www.server.example:8082/cocal_dec/portMatchResult/page")
    Observable<Object> getPortMatchList(@Header("token") String token, @QueryMap Map<String, Object> param);

    //查询单个地方港口方案列表
    @GET("http://www.server.example:8082/cocal_dec/portMatchResult/info/{id}")
    Observable<Object> getPortMatchDetail(@Header("token") String token, @Path("id") String id);

    //查询配煤
    @GET("http://www.server.example:8082/cocal_dec/portMatchResult/getCocalResult/{id}")
    Observable<Object> getPortCocalResult(@Header("token") String token, @Path("id") String id);

    //保存配煤
    @POST("http://www.server.example:8082/cocal_dec/portMatchResult/save")
    Observable<Object> savePortMatchResult(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //保存配煤
    @POST("http://www.server.example:8082/cocal_dec/portMatchResult/saveOwner")
    Observable<Object> saveOwnerPortMatchResult(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //根据参数查询方案列表
    @GET("http://www.server.example:8082/cocal_dec/portMatchResult/getMatchListByParams/{id}/{detailId}")
    Observable<Object> getPortMatchListByParams(@Header("token") String token, @Path("id") String id, @Path("detailId") String detailId);

    //选取方案 更新
    @POST("http://www.server.example:8082/cocal_dec/portMatchResult/updateListVolumeMes/{priority}")
    Observable<Object> updatePortListVolumeMes(@Header("token") String token, @Path("priority") int priority, @QueryMap Map<String, String> param);

    //查询客户竞拍历史配煤信息
    @GET("http://www.server.example:8082/cocal_dec/auctionCalculation/page")
    Observable<Object> getAuctionCalculationPage(@Header("token") String token, @QueryMap Map<String, String> param);

    //查询客户竞拍历史配煤信息
    @GET("http://www.server.example:8082/cocal_dec/auctionCalculation/info/{id}")
    Observable<Object> getAuctionCalculationInfo(@Header("token") String token, @Path("id") String id);

    //查询竞拍历史配煤煤详情
    @GET("http://www.server.example:8082/cocal_dec/auctionCalculation/getDetailDataById/{id}")
    Observable<Object> getAuctionDetailById(@Header("token") String token, @Path("id") String id);

    //查询竞拍配煤结果
    @GET("http://www.server.example:8082/cocal_dec/auctionCalculation/getCoalResult/{id}")
    Observable<Object> getAuctionCoalResult(@Header("token") String token, @Path("id") String id);

    //保存竞拍配煤
    @POST("http://www.server.example:8082/cocal_dec/auctionCalculation/save")
    Observable<Object> saveAuctionCalculation(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //查询客户配煤历史信息
    @GET("http://www.server.example:8082/cocal_dec/cocalMatchResult/page")
    Observable<Object> getCocalMatchResultPage(@Header("token") String token, @QueryMap Map<String, Object> param);

    //查询客户配煤历史信息
    @GET("http://www.server.example:8082/cocal_dec/cocalMatchResult/info/{blendRecordId}")
    Observable<Object> getCocalMatchResultInfo(@Header("token") String token, @Path("blendRecordId") int blendRecordId);

    //根据参数查询配煤方案列表
    @GET("http://www.server.example:8082/cocal_dec/cocalMatchResult/getMatchListByParams/{id}/{priority}")
    Observable<Object> getCocalMatchListByParams(@Header("token") String token, @Path("id") int id, @Path("priority") int priority);

    //查询配煤结果
    @GET("http://www.server.example:8082/cocal_dec/cocalMatchResult/getCocalResult/{id}/{leve}")
    Observable<Object> getCocalResult(@Header("token") String token, @Path("id") String id, @Path("leve") String leve);

    //保存配煤
    @POST("http://www.server.example:8082/cocal_dec/cocalMatchResult/save")
    Observable<Object> saveCocalMatchResult(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //保存配煤
    @POST("http://www.server.example:8082/cocal_dec/cocalMatchResult/saveOwner")
    Observable<Object> saveCocalMatchOwner(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    //保存更新煤选定
    @POST("http://www.server.example:8082/cocal_dec/cocalMatchResult/updateListVolumeMes/{id}/{priority}")
    Observable<Object> updateListVolumeMes(@Header("token") String token, @Path("id") int id, @Path("priority") int priority, @QueryMap Map<String, String> param);


    //查询最优配煤结果(分页)
    @GET("http://www.server.example:8082/cocal_dec/bestMatchResult/page")
    Observable<Object> getBestMatchResultPage(@Header("token") String token, @QueryMap Map<String, Object> param);

    //根据参数查询最优配煤方案列表
    @GET("http://www.server.example:8082/cocal_dec/bestMatchResult/getMatchListByParams/{id}/{priority}")
    Observable<Object> getBestMatchListByParams(@Header("token") String token, @Path("id") int id, @Path("priority") int priority);

    //查询最优配煤结果
    @GET("http://www.server.example:8082/cocal_dec/bestMatchResult/getCocalResult/{id}/{leve}")
    Observable<Object> getBestCocalResult(@Header("token") String token, @Path("id") String id, @Path("leve") String leve);

    //查询可配煤标准历史曲线(chart)
    @GET("http://www.server.example:8082/cocal_dec/cocalPriceChart/list")
    Observable<Object> getCocalPriceChartList(@Header("token") String token, @QueryMap Map<String, String> param);

    //查询排行榜列表
    @GET("http://www.server.example:8082/cocal_dec/cocalRanking/getRankingList")
    Observable<Object> getCocalRankingList(@Header("token") String token, @QueryMap Map<String, String> param);

    //查询排行榜港口列表
    @GET("http://www.server.example:8082/cocal_dec/cocalRanking/getPortList")
    Observable<Object> getCocalRankingPortList(@Header("token") String token, @QueryMap Map<String, String> param);

    //查询排行榜平仓列表
    @GET("http://www.server.example:8082/cocal_dec/cocalRanking/getPingcangList")
    Observable<Object> getCocalRankingPingcangList(@Header("token") String token, @QueryMap Map<String, String> param);

    //查询排行榜扫描列表
    @GET("http://www.server.example:8082/cocal_dec/cocalRanking/getSweepList")
    Observable<Object> getSweepList(@Header("token") String token, @QueryMap Map<String, String> param);

    //重置用户数据
    @GET("http://www.server.example:8082/cocal_dec/users/resetUserData")
    Observable<Object> resetUserData(@Header("token") String token, @QueryMap Map<String, String> param);

    //重置用户推荐标签
    @GET("http://www.server.example:8082/cocal_dec/users/resetRecommendFlag")
    Observable<Object> resetRecommendFlag(@Header("token") String token, @QueryMap Map<String, String> param);

    //保存分享用户信息
    @POST("http://www.server.example:8082/cocal_dec/cocalShareUserMessage/save")
    Observable<Object> saveCocalShareUserMessage(@Header("token") String token, @Body okhttp3.RequestBody requestBody);

    /**
     * Paged listing whose page and filter values arrive as a Map<String, Object>. Each entry
     * becomes one query parameter from its string form, so an Integer 2 is sent as 2. Paged
     * queries here take either Map<String, String> or, like this one, Map<String, Object>; the
     * station message, port match, match result, best match and consult pages also use Object
     * values.
     */
    @GET("http://www.server.example:8082/cocal_dec/adver/page")
    Observable<Object> getAdverPage(@Header("token") String token, @QueryMap Map<String, Object> map);

    /**
     * The int id fills the {id} segment, so id 15 requests a path ending adver/info/15. Retrofit
     * URL-encodes path values, which matters only for the String ids used by other lookups. Some
     * lookups hard-code the id instead and take no id argument: sysRecommend 1, userAgreement 1
     * and 2, and privacyPolicy 1.
     */
    @GET("http://www.server.example:8082/cocal_dec/adver/info/{id}")
    Observable<Object> getAdverInfo(@Header("token") String token, @Path("id") int id);

    //分页查询咨询
    @GET("http://www.server.example:8082/cocal_dec/consult/page")
    Observable<Object> getConsultPage(@Header("token") String token, @QueryMap Map<String, Object> param);

    //查询单个咨询
    @GET("http://www.server.example:8082/cocal_dec/consult/info/{id}")
    Observable<Object> getConsultInfo(@Header("token") String token, @Path("id") int id);

    //分页查询港口消息
    @GET("http://www.server.example:8082/cocal_dec/wxApi/cocalPortMessage/page")
    Observable<Object> getCocalPortMessagePage(@Header("token") String token, @QueryMap Map<String, String> param);

    //查询单个港口消息
    @GET("http://www.server.example:8082/cocal_dec/wxApi/cocalPortMessage/info/{id}")
    Observable<Object> getCocalPortMessageInfo(@Header("token") String token, @Path("id") int id);

    //查询课程列表
    @GET("http://www.server.example:8082/cocal_dec/wxApi/course/list")
    Observable<Object> getWxCourseList(@Header("token") String token, @QueryMap Map<String, String> param);

    //查询课程列表(POST)
    @POST("http://www.server.example:8082/cocal_dec/wxApi/course/list")
    Observable<Object> postWxCourseList(@Header("token") String token, @QueryMap Map<String, String> param);

    //查询组织机构树
    @GET("http://www.server.example:8082/cocal_dec/sysOrg/getTreeOrgList")
    Observable<Object> getTreeOrgList(@Header("token") String token);

    //根据组织机构id查询用户列表
    @GET("http://www.server.example:8082/cocal_dec/sysUserOrg/getUserListByOrgId/{id}")
    Observable<Object> getUsersByOrgId(@Header("token") String token, @Path("id") String id, @QueryMap Map<String, String> param);

    //查询系统推荐信息
    @GET("http://www.server.example:8082/cocal_dec/sysRecommend/info/1")
    Observable<Object> getSysRecommendInfo(@Header("token") String token);

    /**
     * 更新用户密码
     *
     * @param userMap 需要更新密码的用户信息
     * @return Observable
     */
    @GET("http://www.server.example:8082/cocal_dec/users/updatePassword")
    Observable<Object> updatePassword(@Header("token") String token, @QueryMap Map<String, String> userMap);

    //通过验证码修改密码
    @POST("http://www.server.example:8082/cocal_dec/users/updatePasswordByCode")
    Observable<Object> updatePasswordByCode(@QueryMap Map<String, String> userMap);

    //发送短信验证码
    @GET("http://www.server.example:8082/cocal_dec/baiduSms/sendMessage")
    Observable<Object> sendBaiduSms(@QueryMap Map<String, String> userMap);

    //注销用户
    @POST("http://www.server.example:8082/cocal_dec/users/logoffUser")
    Observable<Object> logoffUser(@Header("token") String token, @QueryMap Map<String, String> userMap);

    /**
     * 用户登录
     */
    @POST("http://www.server.example:8082/cocal_dec/users/login")
    Observable<Object> login(@QueryMap Map<String, String> userMap);

    //验证码登录
    @POST("http://www.server.example:8082/cocal_dec/users/loginByCode")
    Observable<Object> loginByCode(@QueryMap Map<String, String> userMap);
    /**
     * 网页地址相关操作
     */
    //获取用户协议
    @GET("http://www.server.example:8082/cocal_dec/userAgreement/info/2")
    Observable<Object> getUserAgreement2();

    //获取用户注册协议
    @GET("http://www.server.example:8082/cocal_dec/userAgreement/info/1")
    Observable<Object> getUserAgreement1();

    //隐私政策
    @GET("http://www.server.example:8082/cocal_dec/privacyPolicy/info/1")
    Observable<Object> getPrivacyPolicy();

    //向指定地址提交请求
    @POST
    Observable<Object> postUrlWithParams(@retrofit2.http.Url String url, @QueryMap Map<String, String> map);

    //向指定地址提交请求
    @POST
    Observable<Object> postUrlQuery(@retrofit2.http.Url String url, @QueryMap Map<String, String> map);

    //查询港口列表
    @GET("http://www.server.example:8082/cocal_dec/port/list")
    Observable<Object> getPortList(@Header("token") String token);

    //分页查询港口
    @GET("http://www.server.example:8082/cocal_dec/port/page")
    Observable<Object> getPortPage(@Header("token") String token, @QueryMap Map<String, String> param);

    //获取最新版本
    @GET("http://www.server.example:8082/cocal_dec/sysAppVersion/getNewVersion")
    Observable<Object> getNewVersion(@Header("token") String token);
}
