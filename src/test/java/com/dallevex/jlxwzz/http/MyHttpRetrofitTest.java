/*
 * Robolectric tests of the app's HTTP layer against TestServer, which is restarted and logged out
 * through SharedPrefUtil.outLogin both before and after each test. Calls go through TestServer.ok,
 * which hands an observer to a MyHttpRetrofit method and returns the data it receives, or through
 * TestServer.run, whose array holds a failure's code and message. The tests cover query-parameter
 * requests, a JSON-body request through the app's own Retrofit client, and login paths that save
 * the user through SharedPrefUtil. They also check which base address the client uses when the
 * jlxwzz.server property is not set.
 */
package com.dallevex.jlxwzz.http;

import static com.dallevex.jlxwzz.TestServer.run;
import static com.dallevex.jlxwzz.TestServer.ok;
import static com.dallevex.jlxwzz.TestServer.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallevex.jlxwzz.TestServer;
import com.dallevex.jlxwzz.bean.CollectPageBean;
import com.dallevex.jlxwzz.bean.DoctorBean;
import com.dallevex.jlxwzz.bean.IllnessTypeBean;
import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.basemodule.mode.HttpResult;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.HttpRetrofit;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
public class MyHttpRetrofitTest {

    /** A body request (JSON body instead of query parameters) through the app's own client. */
    interface BodyApi {
        /**
         * Same path as the app's collect-page call, but here the map is sent as the request body.
         */
        @POST("meridian/getCollectPage")
        Observable<HttpResult<CollectPageBean>> getCollectPage(@Body Map<String, Object> map);
    }

    @Before
    public void setUp() {
        TestServer.start();
        SharedPrefUtil.outLogin();
    }

    @After
    public void tearDown() {
        // Restarting and logging out again means the next test also starts with a fresh TestServer
        // and no saved user.
        TestServer.start();
        SharedPrefUtil.outLogin();
    }

    @Test
    public void queryRequestsGetObjectAndArrayData() {
        // Page 2 at 3 per page comes back as an object holding a list of one doctor, while
        // getIllnessType below returns its data as a JSON array.
        DoctorBean page = ok(o -> MyHttpRetrofit.getDoctorPage(2, 3, o));
        assertEquals(1, page.getList().size());
        assertEquals("李时珍", page.getList().get(0).getName());

        List<IllnessTypeBean> types = ok(MyHttpRetrofit::getIllnessType);
        assertEquals("内科", types.get(0).getTitle());
        // Illness types are nested at least three levels deep: a type, its children, and their own
        // non-empty children.
        assertTrue(types.get(0).getChildren().get(0).getChildren().size() > 0);
    }

    @Test
    public void collectGivesStringDataABodyRequestPagesItAndDeleteGivesNull() {
        // Collect calls are made after login(); addCollect returns the new entry's id as String
        // data, which delCollect takes below.
        login();
        Object collectId = ok(o -> MyHttpRetrofit.addCollect("3", "收藏测试", 1, o));
        assertTrue(collectId instanceof String);

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 10);
        map.put("type", 1);
        // Built by hand from the client that HttpRetrofit holds, with BodyApi, so the paging
        // fields go out as a JSON body; the single entry added above gives a total of 1.
        CollectPageBean page = ok(o -> HttpRetrofit.getInstance().getApi(BodyApi.class).getCollectPage(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(o));
        assertEquals(1, page.getTotal());
        assertEquals("收藏测试", page.getList().get(0).getTitle());

        // Delete succeeds with null data, and the query-parameter page request then reports a
        // total of 0.
        assertNull(ok(o -> MyHttpRetrofit.delCollect((String) collectId, o)));
        CollectPageBean after = ok(o -> MyHttpRetrofit.getCollectPage(1, 10, 1, false, o));
        assertEquals(0, after.getTotal());
    }

    @Test
    public void queryValueWithEqualsAmpersandAndPipeArrivesWhole() {
        login();
        // The title contains =, & and |, which could split or cut a query value;
        // TestServer.collected(1) must give back the whole title as one entry.
        ok(o -> MyHttpRetrofit.addCollect("5", "寒=热 & 虚|实", 1, o));
        assertEquals(List.of("寒=热 & 虚|实"), TestServer.collected(1));
    }

    @Test
    public void loginPathsSaveTheUserAndAFailureBringsTheServersMessage() {
        // login() signs in as a guest; the user is then read back from the store with the cached
        // bean cleared, so the check proves it was saved.
        LoginBean guest = login();
        assertTrue(guest.isLogin());
        // saved through SharedPrefUtil: read back from the store, not from the cached bean
        ReflectionHelpers.setStaticField(SharedPrefUtil.class, "loginBean", null);
        assertEquals(guest.getUserId(), SharedPrefUtil.getLoginInfo().getUserId());

        // Logging in again with the saved user id returns the same user.
        LoginBean again = ok(o -> MyHttpRetrofit.login(SharedPrefUtil.getLoginInfo().getUserId() + "", o));
        assertEquals(guest.getUserId(), again.getUserId());

        LoginBean wx = ok(o -> MyHttpRetrofit.wxLogin(new WxUserInfo("openid-b-app", "小明", "http://img/h.png"), o));
        // The WeChat user is saved and read back from the store; it must differ from the guest, be
        // marked as a WeChat login and keep its nickname.
        SharedPrefUtil.saveLoginInfo(wx);
        ReflectionHelpers.setStaticField(SharedPrefUtil.class, "loginBean", null);
        LoginBean saved = SharedPrefUtil.getLoginInfo();
        assertNotEquals(guest.getUserId(), saved.getUserId());
        assertTrue(saved.isWxLogin());
        assertEquals("小明", saved.getUserName());
        // A second wxLogin with the same openid and no nickname or avatar maps to the same user
        // id.
        LoginBean wxAgain = ok(o -> MyHttpRetrofit.wxLogin(new WxUserInfo("openid-b-app"), o));
        assertEquals(wx.getUserId(), wxAgain.getUserId());

        // An unknown user id fails; run gives the code 1 and the server's message at indexes 0 and
        // 1.
        Object[] failure = TestServer.<LoginBean>run(o -> MyHttpRetrofit.login("987654321", o));
        assertEquals(1, failure[0]);
        assertEquals("用户不存在", failure[1]);
    }

    @Test
    public void withoutTheSettingTheCodesOwnServerIsAsked() {
        // With the property cleared, the client must fall back to the base address built into the
        // code, which the assertion below checks.
        System.clearProperty("jlxwzz.server");
        // Reads the private retrofit field of the HttpRetrofit singleton so that its base address,
        // converters and client can be reused.
        Retrofit retrofit = ReflectionHelpers.getField(HttpRetrofit.getInstance(), "retrofit");
        AtomicReference<String> url = new AtomicReference<>();
        // the app's client with its interceptors, ending in one that records the request instead of sending it
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(chain -> {
            url.set(chain.request().url().toString());
            // The canned body has the shape {"code":1,"msg":""} that the app's response handling
            // reads, so the call completes without any network.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), "{\"code\":1,\"msg\":\"\"}")).build();
        }).build();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        // blockingFirst runs the call on this thread, so the interceptor has stored the URL before
        // the assertion reads it.
        retrofit.newBuilder().client(client).build().create(MyServiceApi.class).getDoctorPage(map).blockingFirst();
        // The query request packs its fields into a single parameter query value, on the appManage
        // path of the built-in address.
        assertTrue(url.get(), url.get().startsWith("https://api.example/appManage/meridian/getDoctorPage?parameter="));
    }
}
