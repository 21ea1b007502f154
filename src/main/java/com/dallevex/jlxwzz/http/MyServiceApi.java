/*
 * Declares the app's server calls as a Retrofit interface, so Retrofit builds each request from
 * the annotation and the caller never writes HTTP code. Every method sends a POST to a path
 * relative to the Retrofit instance's base URL, under either "meridian/" or "api/". The caller's
 * map is sent as URL query parameters, not as a form or JSON body. Each reply is parsed into
 * HttpResult wrapping the stated type, and the result comes back as an RxJava Observable.
 * getConfigAll and getConfigAlls hit the same path: the first parses the data into BaseSetInfo,
 * the second leaves it as a generic Object.
 */
package com.dallevex.jlxwzz.http;

import com.dallevex.jlxwzz.bean.AcupointBean;
import com.dallevex.jlxwzz.bean.AcupointListBean;
import com.dallevex.jlxwzz.bean.AcupointMapBean;
import com.dallevex.jlxwzz.bean.AcupointPageBean;
import com.dallevex.jlxwzz.bean.CollectPageBean;
import com.dallevex.jlxwzz.bean.CourseHistoryPageBean;
import com.dallevex.jlxwzz.bean.CoursePageBean;
import com.dallevex.jlxwzz.bean.DateKoujueBean;
import com.dallevex.jlxwzz.bean.DoctorBean;
import com.dallevex.jlxwzz.bean.DongDetailsBean;
import com.dallevex.jlxwzz.bean.DongsAcupointListBean;
import com.dallevex.jlxwzz.bean.ExamRecordBean;
import com.dallevex.jlxwzz.bean.ExamResultBean;
import com.dallevex.jlxwzz.bean.ExamResultCodeListBean;
import com.dallevex.jlxwzz.bean.ExamTopicBean;
import com.dallevex.jlxwzz.bean.HerbDetailBean;
import com.dallevex.jlxwzz.bean.IllnessBean;
import com.dallevex.jlxwzz.bean.IllnessPageBean;
import com.dallevex.jlxwzz.bean.IllnessTypeBean;
import com.dallevex.jlxwzz.bean.MedicinalBean;
import com.dallevex.jlxwzz.bean.PulseBean;
import com.dallevex.jlxwzz.bean.PulseListBean;
import com.dallevex.jlxwzz.bean.SearchHotBean;
import com.dallevex.jlxwzz.bean.TcmFourDiagnosisTypeBean;
import com.dallevex.jlxwzz.bean.TcmTerminologyPageBean;
import com.dallevex.jlxwzz.bean.TcmTerminologyTypeBean;
import com.dallevex.jlxwzz.bean.TcmTheoryBean;
import com.dallevex.jlxwzz.bean.TcmTheoryTypeBean;
import com.dallevex.jlxwzz.bean.user.AliPayBean;
import com.dallevex.jlxwzz.bean.user.SearchOrderBean;
import com.dallevex.jlxwzz.bean.user.VipPrice;
import com.dallevex.jlxwzz.bean.user.WxPayBean;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.mode.HttpResult;
import com.ralvidex.basemodule.mode.LoginBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The returned Observable does nothing until it is subscribed, and each new subscription sends the
 * request again. Retrofit URL-encodes each map entry as a key and value pair in the query string.
 * A null key or null value in the map makes Retrofit throw IllegalArgumentException when the
 * request is built, so callers must leave out empty parameters rather than put null.
 */
public interface MyServiceApi {

    //开始考试
    @POST("meridian/getExamTopicList")
    Observable<HttpResult<List<ExamTopicBean>>> getExamTopicList(@QueryMap Map<String, Object> maps);

    //考试正确答案
    @POST("meridian/getExamResultList")
    Observable<HttpResult<List<ExamResultBean>>> getExamResultList(@QueryMap Map<String, Object> maps);

    //考试成绩代码
    @POST("meridian/getExamResultCodeList")
    Observable<HttpResult<List<ExamResultCodeListBean>>> getExamResultCodeList(@QueryMap Map<String, Object> maps);

    //新增考试记录
    @POST("meridian/addExamRecord")
    Observable<HttpResult<Object>> addExamRecord(@QueryMap Map<String, Object> maps);

    //考试记录分页
    @POST("meridian/getExamRecordPage")
    Observable<HttpResult<ExamRecordBean>> getExamRecordPage(@QueryMap Map<String, Object> maps);

    //收藏分页
    @POST("meridian/getCollectPage")
    Observable<HttpResult<CollectPageBean>> getCollectPage(@QueryMap Map<String, Object> maps);

    //取消收藏
    @POST("meridian/delCollect")
    Observable<HttpResult<Object>> delCollect(@QueryMap Map<String, Object> maps);

    //添加收藏
    @POST("meridian/addCollect")
    Observable<HttpResult<Object>> addCollect(@QueryMap Map<String, Object> maps);

    /**
     * 课程分页
     */

    @POST("meridian/getCoursePage")
    Observable<HttpResult<CoursePageBean>> getCoursePage(@QueryMap Map<String, Object> maps);

    /**
     * The request goes to the exact path in the annotation, not to the method name, so renaming
     * the method does not change what the server receives. Unlike the paged calls around it, this
     * returns a plain list of DateKoujueBean rather than one page bean.
     */
    @POST("meridian/geDateKoujueList")
    Observable<HttpResult<List<DateKoujueBean>>> geDateKoujueList(@QueryMap Map<String, Object> maps);

    //课程历史分页
    @POST("meridian/getCourseHistoryPage")
    Observable<HttpResult<CourseHistoryPageBean>> getCourseHistoryPage(@QueryMap Map<String, Object> maps);

    //医生分页
    @POST("meridian/getDoctorPage")
    Observable<HttpResult<DoctorBean>> getDoctorPage(@QueryMap Map<String, Object> maps);

    //搜索热词
    @POST("meridian/getHotSearchPage")
    Observable<HttpResult<SearchHotBean>> getHotSearchPage(@QueryMap Map<String, Object> maps);

    //添加课程历史
    @POST("meridian/addCourseHistory")
    Observable<HttpResult<Object>> addCourseHistory(@QueryMap Map<String, Object> maps);

    //删除课程历史
    @POST("meridian/delCourseHistory")
    Observable<HttpResult<Object>> delCourseHistory(@QueryMap Map<String, Object> maps);

    //中医术语类型
    @POST("meridian/getTcmTerminologyType")
    Observable<HttpResult<List<TcmTerminologyTypeBean>>> getTcmTerminologyType(@QueryMap Map<String, Object> maps);

    //中医术语分页
    @POST("meridian/getTcmTerminologyPage")
    Observable<HttpResult<TcmTerminologyPageBean>> getTcmTerminologyPage(@QueryMap Map<String, Object> maps);

    //中医基础理论-类型
    @POST("meridian/getTcmTheoryType")
    Observable<HttpResult<List<TcmTheoryTypeBean>>> getTcmTheoryType(@QueryMap Map<String, Object> maps);

    //中医基础理论-详细
    @POST("meridian/getTcmTheory")
    Observable<HttpResult<TcmTheoryBean>> getTcmTheory(@QueryMap Map<String, Object> maps);

    //中医四诊基础-类型
    @POST("meridian/getTcmFourDiagnosisType")
    Observable<HttpResult<List<TcmFourDiagnosisTypeBean>>> getTcmFourDiagnosisType(@QueryMap Map<String, Object> maps);

    //中医四诊基础-详细
    @POST("meridian/getTcmFourDiagnosis")
    Observable<HttpResult<Object>> getTcmFourDiagnosis(@QueryMap Map<String, Object> maps);

    //脉象详情
    @POST("meridian/getPulse")
    Observable<HttpResult<PulseBean>> getPulse(@QueryMap Map<String, Object> maps);

    //脉象列表
    @POST("meridian/getPulseList")
    Observable<HttpResult<List<PulseListBean>>> getPulseList(@QueryMap Map<String, Object> maps);

    //获取穴位名称列表

    @POST("meridian/getDongsAcupointList")
    Observable<HttpResult<List<DongsAcupointListBean>>> getDongsAcupointList(@QueryMap Map<String, Object> maps);

    //获取穴位详情
    @POST("meridian/getDongsAcupoint")
    Observable<HttpResult<DongDetailsBean>> getDongsAcupoint(@QueryMap Map<String, Object> maps);

    //获取穴位名称列表
    @POST("meridian/getAcupointList")
    Observable<HttpResult<List<AcupointListBean>>> getAcupointList(@QueryMap Map<String, Object> maps);

    //当前穴位详情
    @POST("meridian/getAcupoint")
    Observable<HttpResult<AcupointBean>> getAcupoint(@QueryMap Map<String, Object> maps);

    //穴位地图
    @POST("meridian/getAcupointMapList")
    Observable<HttpResult<List<AcupointMapBean>>> getAcupointMapList(@QueryMap Map<String, Object> maps);

    //穴位分页列表
    @POST("meridian/getAcupointPage")
    Observable<HttpResult<AcupointPageBean>> getAcupointPage(@QueryMap Map<String, Object> maps);

    //疾病分类
    @POST("meridian/getIllnessType")
    Observable<HttpResult<List<IllnessTypeBean>>> getIllnessType(@QueryMap Map<String, Object> maps);

    //疾病分页
    @POST("meridian/getIllnessPage")
    Observable<HttpResult<IllnessPageBean>> getIllnessPage(@QueryMap Map<String, Object> maps);


    //获得疾病详情

    @POST("meridian/getIllness")
    Observable<HttpResult<IllnessBean>> getIllness(@QueryMap Map<String, Object> maps);

    //分页获取中草药
    @POST("meridian/getHerbPage")
    Observable<HttpResult<MedicinalBean>> getHerbPage(@QueryMap Map<String, Object> maps);

    //获取中草药详情
    @POST("meridian/getHerbDetail")
    Observable<HttpResult<HerbDetailBean>> getHerbDetail(@QueryMap Map<String, Object> maps);

    //获取基础配置
    @POST("api/configAll/getConfigAll")
    Observable<HttpResult<BaseSetInfo>> getConfigAll(@QueryMap Map<String, Object> maps);

    //获取基础配置
    @POST("api/configAll/getConfigAll")
    Observable<HttpResult<Object>> getConfigAlls(@QueryMap Map<String, Object> maps);

    //获取VIP价格
    @POST("api/vipPrice/getVipPrice")
    Observable<HttpResult<List<VipPrice>>> getVipPrice(@QueryMap Map<String, Object> maps);

    //注销账号
    @POST("api/users/userLogout")
    Observable<HttpResult<Object>> deleteUser(@QueryMap Map<String, Object> maps);

    //查询订单
    @POST("api/wxPay/searchOrder")
    Observable<HttpResult<SearchOrderBean>> searchOrder(@QueryMap Map<String, Object> maps);

    //下单订单

    @POST("api/wxPay/newOrder")
    Observable<HttpResult<WxPayBean>> newOrder(@QueryMap Map<String, Object> maps);

    //查询订单
    @POST("api/aLiPay/searchOrder")
    Observable<HttpResult<SearchOrderBean>> aLiPaySearchOrder(@QueryMap Map<String, Object> maps);

    //下单订单

    @POST("api/aLiPay/newOrder")
    Observable<HttpResult<AliPayBean>> aLiPayOrder(@QueryMap Map<String, Object> maps);


    //登录
    @POST("api/users/wxUserLogin")
    Observable<HttpResult<LoginBean>> getLogin(@QueryMap Map<String, Object> maps);


}
