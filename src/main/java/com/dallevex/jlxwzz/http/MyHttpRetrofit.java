/*
 * Wraps each backend call in a static method. The method packs its arguments into a fresh
 * String-to-Object map, passes it to the matching MyServiceApi method and subscribes the caller's
 * BaseObserver to the returned stream. All methods share one MyServiceApi proxy, built by
 * HttpRetrofit and cached in a static field that only getInstance fills. Every request is
 * subscribed on the RxJava io scheduler and delivered on the Android main thread, so observers may
 * update views. No method returns a value; results and errors reach the caller only through the
 * observer it passed.
 */
package com.dallevex.jlxwzz.http;

import android.text.TextUtils;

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
import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.request.HttpRetrofit;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class MyHttpRetrofit {


    //是否开启请求参数加密
    private static  final boolean  isEncrypt = false;


    /**
     * Cached service proxy; null until the first getInstance call fills it, then reused by every
     * request method.
     */
    private static MyServiceApi serviceApi;

    /**
     * Builds the proxy through HttpRetrofit on the first call and returns that same instance on
     * every later call, so the request methods must call this rather than read serviceApi
     * directly.
     */
    private static MyServiceApi getInstance() {
        if (serviceApi == null) {
            serviceApi = HttpRetrofit.getInstance().getApi(MyServiceApi.class);
        }
        return serviceApi;
    }

    /**
     * Requests the server configuration with an empty parameter map; the decoded BaseSetInfo
     * reaches the observer on the main thread.
     */
    public static void getConfigAll(BaseObserver<BaseSetInfo> observer) {
        Map<String, Object> map = new HashMap<>();
        // observeOn moves delivery to the main thread, while subscribeOn runs the network
        // subscription on the io pool. A single subscribeOn acts on the source wherever it sits in
        // the chain, so the order of these two operators does not change which thread does the
        // request.
        getInstance().getConfigAll(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * Same empty-map configuration request as getConfigAll, but through a separate service method
     * whose result is typed only as Object, so the observer must interpret the payload itself.
     */
    public static void getConfigAlls(BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        getInstance().getConfigAlls(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }





    /**
     * 微信登录
     */
    public static void wxLogin(WxUserInfo userInfo, BaseObserver<LoginBean> observer) {
        // Copies the profile's avatar URL, nickname and openid into the keys img, name and openId.
        // userLogin and login below use the same getLogin service method and differ only in the
        // map they send.
        Map<String, Object> map = new HashMap<>();
        map.put("img", userInfo.getHeadimgurl());
        map.put("name", userInfo.getNickname());
        map.put("openId", userInfo.getOpenid());
        getInstance().getLogin(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 游客登录
     */
    public static void userLogin(BaseObserver<LoginBean> observer) {
        // Visitor login sends an empty map, with neither a userId nor any WeChat fields.
        Map<String, Object> map = new HashMap<>();
        getInstance().getLogin(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 开机自登录接口
     */
    public static void login(String userId, BaseObserver<LoginBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // Auto-login sends only the userId it is given, with no WeChat fields, through the same
        // getLogin method as wxLogin and userLogin.
        map.put("userId", userId);
        getInstance().getLogin(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }




    /**
     * 注销
     */
    public static void deleteUser(BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        // The account to delete is not passed in; its id is read from the login info saved in
        // SharedPrefUtil, so a login must have been stored before this is called.
        map.put("userId", SharedPrefUtil.getLoginInfo().getUserId());
        getInstance().deleteUser(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取vip价格列表
     */
    public static void getVipPrice(BaseObserver<List<VipPrice>> observer) {
        Map<String, Object> map = new HashMap<>();
        // No parameters are sent; the whole price list arrives as one List.
        getInstance().getVipPrice(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 创建订单
     */
    public static void newOrder(String vipPriceId, BaseObserver<WxPayBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // The WeChat order sends the chosen price id as a String and adds the userId from the
        // saved login info, tying the order to the current account.
        map.put("vipPriceId", vipPriceId);
        map.put("userId", SharedPrefUtil.getLoginInfo().getUserId());
        getInstance().newOrder(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取订单状态
     */
    public static void searchOrder(String orderId, BaseObserver<SearchOrderBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // Queries the status of one order by its id. Alipay orders are checked through
        // aLiPaySearchOrder, which uses a separate service method.
        map.put("orderId", orderId);
        getInstance().searchOrder(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 支付宝创建订单
     */
    public static void aLiPayOrder(int vipPriceId, BaseObserver<AliPayBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // Unlike newOrder, the Alipay order sends the price id as an int and adds no userId.
        map.put("vipPriceId", vipPriceId);
        getInstance().aLiPayOrder(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 支付宝获取订单状态
     */

    public static void aLiPaySearchOrder(String orderId, BaseObserver<SearchOrderBean> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        getInstance().aLiPaySearchOrder(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 医生列表
     */
    public static void getDoctorPage(int pageNum, int pageSize, BaseObserver<DoctorBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // pageNum and pageSize are passed through without any range check; the same pattern
        // repeats in every paged method below.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        getInstance().getDoctorPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 课程列表
     */
    public static void getCoursePage( int hotTags,int pageNum,int pageSize,String title ,int type, BaseObserver<CoursePageBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // All five filters are always put in the map, title included even when it is null or
        // empty, because HashMap accepts null values. For example hotTags=1, pageNum=1,
        // pageSize=10, title="", type=2 produces a five-entry map.
        map.put("hotTags",hotTags);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("title", title);
        map.put("type", type);
        getInstance().getCoursePage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 日期口诀列表
     */
    public static void geDateKoujueList( BaseObserver<List<DateKoujueBean>> observer) {
        Map<String, Object> map = new HashMap<>();
        // No filter or paging is sent; the full DateKoujueBean list comes back in one response.
        getInstance().geDateKoujueList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 热搜
     */
    public static void getHotSearchPage( BaseObserver<SearchHotBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // Sends neither a keyword nor paging, only an empty map, although the result type is a
        // single SearchHotBean.
        getInstance().getHotSearchPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * 获取经络穴位图
     */
    public static void getAcupointMapList( BaseObserver<List<AcupointMapBean>> observer) {
        Map<String, Object> map = new HashMap<>();
        getInstance().getAcupointMapList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取测评题目列表
     */
    public static void getExamTopicList(String examId, BaseObserver<List<ExamTopicBean>> observer) {
        Map<String, Object> map = new HashMap<>();
        // Loads the questions of one exam. getExamResultCodeList, getExamResultList and
        // addExamRecord each take an examId as well.
        map.put("examId", examId);
        getInstance().getExamTopicList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取测评结果编码列表
     */
    public static void getExamResultCodeList(String examId, BaseObserver<List<ExamResultCodeListBean>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("examId", examId);
        getInstance().getExamResultCodeList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取测评结果
     */
    public static void getExamResultList(String code, String examId, BaseObserver<List<ExamResultBean>> observer) {
        Map<String, Object> map = new HashMap<>();
        // Looks up the results for one result code within the given exam; code and examId travel
        // as two separate keys.
        map.put("code", code);
        map.put("examId", examId);
        getInstance().getExamResultList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 添加测评记录
     */
    public static void addExamRecord(String code, String examId, String physiqueType, BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        // Saves a finished test as three String keys, the result code, the exam id and
        // physiqueType, and passes the untyped Object response to the observer.
        map.put("code", code);
        map.put("examId", examId);
        map.put("physiqueType", physiqueType);
        getInstance().addExamRecord(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取测评记录列表
     */
    public static void getExamRecordPage(int pageNum, int pageSize, BaseObserver<ExamRecordBean> observer) {
        // Paged read of test records, using the same pageNum and pageSize keys as the other paged
        // calls.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        getInstance().getExamRecordPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 按类型获取穴位列表
     */
    public static void getAcupointList(int type, BaseObserver<List<AcupointListBean>> observer) {
        Map<String, Object> map = new HashMap<>();
        // Acupoint list filtered only by the int type; getAcupointPage further down searches by
        // keyword instead.
        map.put("type", type);
        getInstance().getAcupointList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取董氏奇穴列表
     */
    public static void getDongsAcupointList( BaseObserver<List<DongsAcupointListBean>> observer) {
        // No parameters; the whole list is returned at once.
        Map<String, Object> map = new HashMap<>();
        getInstance().getDongsAcupointList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取董氏奇穴详情
     */
    public static void getDongsAcupoint(int acupointId, BaseObserver<DongDetailsBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // The parameter acupointId is sent under the key id.
        map.put("id", acupointId);
        getInstance().getDongsAcupoint(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取穴位详情
     */
    public static void getAcupoint(int id, String type, BaseObserver<AcupointBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // This detail lookup sends both the numeric id and a String type, while getDongsAcupoint
        // sends only id.
        map.put("id", id);
        map.put("type", type);
        getInstance().getAcupoint(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取中医四诊分类
     */
    public static void getTcmFourDiagnosisType( BaseObserver<List<TcmFourDiagnosisTypeBean>> observer) {
        Map<String, Object> map = new HashMap<>();
        // No parameters; returns the full category list.
        getInstance().getTcmFourDiagnosisType(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取中医四诊内容
     */
    public static void getTcmFourDiagnosis(String id, BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        // The content is typed only as Object, so callers parse its structure themselves.
        map.put("id", id);
        getInstance().getTcmFourDiagnosis(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取疾病分类
     */
    public static void getIllnessType( BaseObserver<List<IllnessTypeBean>> observer) {
        Map<String, Object> map = new HashMap<>();
        getInstance().getIllnessType(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取疾病列表
     */
    public static void getIllnessPage(String keyword,int pageNum,int pageSize, BaseObserver<IllnessPageBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // keyword is sent exactly as given, null included, next to the two paging fields.
        map.put("keyword", keyword);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        getInstance().getIllnessPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取疾病详情
     */
    public static void getIllness(String id, BaseObserver<IllnessBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // The id argument is sent under the key diseaseId, not id as in most detail lookups here.
        map.put("diseaseId", id);
        getInstance().getIllness(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 获取中医术语分类
     */
    public static void getTcmTerminologyType( BaseObserver<List<TcmTerminologyTypeBean>> observer) {
        Map<String, Object> map = new HashMap<>();
        getInstance().getTcmTerminologyType(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 获取中医术语列表
     */
    public static void getTcmTerminologyPage(int pageNum,int pageSize,int typeId,BaseObserver<TcmTerminologyPageBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // keyword is fixed to the empty string, so this call lists one category by typeId and page
        // only and has no text search.
        map.put("keyword","");
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("typeId",typeId);

        getInstance().getTcmTerminologyPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 获取中医理论分类
     */
    public static void getTcmTheoryType( BaseObserver<List<TcmTheoryTypeBean>> observer) {
        Map<String, Object> map = new HashMap<>();
        getInstance().getTcmTheoryType(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取中医理论内容
     */
    public static void getTcmTheory(String id,BaseObserver<TcmTheoryBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // The String id is sent as given under the key id.
        map.put("id",id);
        getInstance().getTcmTheory(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 添加收藏内容
     */
    public static void addCollect(String recordId,String title,int type,BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        // Stores a favourite as recordId, title and an int type; type is also the key that
        // getCollectPage filters on.
        map.put("recordId",recordId);
        map.put("title",title);
        map.put("type",type);
        getInstance().addCollect(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 取消收藏内容
     */
    public static void delCollect(String collectIds,BaseObserver<Object> observer) {
        // No id yet: nothing to remove, and an empty collectIds would clear every collection.
        if (TextUtils.isEmpty(collectIds)) return;
        // Only reached with a non-empty id string, which is sent unchanged as collectIds.
        Map<String, Object> map = new HashMap<>();
        map.put("collectIds",collectIds);
        getInstance().delCollect(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 清空收藏
     */
    public static void delCollectAll(BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        // collectIds is the empty string here, the one value delCollect screens out, so only this
        // method can send it to that service method.
        map.put("collectIds","");
        getInstance().delCollect(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 获取脉诊分类
     */
    public static void getPulseList( BaseObserver<List<PulseListBean>> observer) {
        Map<String, Object> map = new HashMap<>();
        // No parameters; the pulse categories come back as one List.
        getInstance().getPulseList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    /**
     * 获取脉诊详情
     */
    public static void getPulse(String id,BaseObserver<PulseBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // Pulse detail is fetched by its String id under the key id.
        map.put("id",id);
        getInstance().getPulse(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 获取收藏列表
     */
    public static void getCollectPage(int pageNum, int pageSize, int type, boolean isAll, BaseObserver<CollectPageBean> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // With isAll true the type key is left out of the map entirely and the type argument is
        // ignored. For example (1, 20, 3, true) sends only pageNum=1 and pageSize=20, while (1,
        // 20, 3, false) also sends type=3.
        if(!isAll){
            map.put("type", type);
        }

        getInstance().getCollectPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 获取穴位列表
     */
    public static void getAcupointPage(String keyword,int pageNum, int pageSize, BaseObserver<AcupointPageBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // Keyword search over acupoints with paging; unlike getAcupointList it takes no type
        // filter.
        map.put("keyword", keyword);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        getInstance().getAcupointPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 添加历史课堂
     */
    public static void addCourseHistory(String courseId,String hisProgress,BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        // hisProgress is a String and is sent unchanged as the progress value stored for courseId.
        map.put("hisProgress", hisProgress);
        getInstance().addCourseHistory(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 获取历史课堂列表
     */
    public static void getCourseHistoryPage(int pageNum,int pageSize,BaseObserver<CourseHistoryPageBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // Paged read of course history; delCourseHistory at the end of this class removes it with
        // an empty map.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        getInstance().getCourseHistoryPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 获取中药列表
     */
    public static void getHerbPage(int pageNum,int pageSize,String parentId,BaseObserver<MedicinalBean> observer) {
        // Paged herb list narrowed by the parentId argument, which the map sends under the key
        // parenId.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("parenId", parentId);
        getInstance().getHerbPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 获取中药详情
     */
    public static void getHerbDetail(String id,BaseObserver<HerbDetailBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // Single herb by id; the result is a HerbDetailBean, not the MedicinalBean type used by
        // the paged list.
        map.put("id", id);
        getInstance().getHerbDetail(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    
    /**
     * 删除全部历史记录
     */
    public static void delCourseHistory(BaseObserver<Object> observer) {
        // No ids are sent, so unlike delCollect there is no way to remove a single history entry
        // through this method.
        Map<String, Object> map = new HashMap<>();
        getInstance().delCourseHistory(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
