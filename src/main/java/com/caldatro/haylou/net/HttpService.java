/*
 * Declares the HTTP endpoints the app calls for transit and door cards, card orders and recharges,
 * watch firmware, plates and language packs, watch data sync, weather, login and log upload. Most
 * methods return an RxJava 1 Observable, which sends its request on subscription; refreshToken
 * returns a Call, and downloadFile and weChatInfo return the raw ResponseBody. Every method except
 * downloadFile and weChatInfo sets a NeedToken header of true or false. Bodies arrive as ready
 * RequestBody objects, so callers do the JSON encoding.
 */
package com.caldatro.haylou.net;

import com.caldatro.haylou.base.BaseResult;
import com.caldatro.haylou.bean.LogBean;
import com.caldatro.haylou.bean.LoginBean;
import com.caldatro.haylou.bean.MoreNotifyAppBean;
import com.caldatro.haylou.bean.NoDataBean;
import com.caldatro.haylou.bean.SimpleBean;
import com.caldatro.haylou.bean.WatchDataBean;
import com.caldatro.haylou.bean.WatchFirmwareBean;
import com.caldatro.haylou.bean.WatchLanguageFirmwareJson;
import com.caldatro.haylou.bean.WatchLanguageJson;
import com.caldatro.haylou.bean.WatchPlateBean;
import com.caldatro.haylou.bean.WeatherBean;
import com.caldatro.haylou.ui.bg.entity.BgRunPermissionListEntity;
import com.caldatro.haylou.ui.device.card.bean.AliPayToken;
import com.caldatro.haylou.ui.device.card.bean.CardListJson;
import com.caldatro.haylou.ui.device.card.bean.CardNo;
import com.caldatro.haylou.ui.device.card.bean.CardOrderDetailJson;
import com.caldatro.haylou.ui.device.card.bean.CardOrderInfoJson;
import com.caldatro.haylou.ui.device.card.bean.CardOrderListJson;
import com.caldatro.haylou.ui.device.card.bean.CardRechargeJson;
import com.caldatro.haylou.ui.device.card.bean.DeleteCardItemJson;
import com.caldatro.haylou.ui.device.card.bean.OperationCommandJson;
import com.caldatro.haylou.ui.device.card.bean.ShiftInCardJson;
import com.caldatro.haylou.ui.device.card.bean.TrafficCardJson;
import com.caldatro.haylou.ui.device.card.bean.TransactionDetailsListJson;
import com.caldatro.haylou.ui.setting.data.OtaHistoryUpdateData;
import com.caldatro.haylou.ui.setting.data.RunBgResultData;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit generates the implementation at runtime through Retrofit.create, so only these
 * annotations, parameters and return types decide each request's method, path, headers and body.
 */
public interface HttpService {
    /**
     * A path starting with a slash resolves from the host root and drops any path in the base URL,
     * while a relative one such as firmware/find/list is appended to it; every endpoint under
     * /app/v1 sends NeedToken false.
     */
    @GET("/app/v1/mifare/record/add")
    @Headers({"NeedToken: false"})
    Observable<BaseResult> addDoorCardRecord(@Query("appCode") String appCode);

    @Headers({"NeedToken: false"})
    @POST("/app/v1/recharge/add")
    Observable<BaseResult> addRecharge(@Body RequestBody rechargeAddJson);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/order/refund")
    Observable<BaseResult> applyRefund(@Query("orderNo") String orderNo);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/order/cancel")
    Observable<BaseResult> cancelOrder(@Query("orderNo") String orderNo);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/mifare/record/del")
    Observable<BaseResult> deleteDoorCardRecord(@Query("appCode") String appCode);

    /**
     * Streaming passes the body on without reading it into memory, which large files need; a Range
     * value such as bytes=1024- asks for the rest of a file from that offset, and an absolute Url
     * argument overrides the base URL.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Header("Range") String range, @Url String url);

    /**
     * Returns the same OperationCommandJson type as the mifare/next, start/work, next/step and
     * delete/card endpoints, so one parser handles every card command reply.
     */
    @Headers({"NeedToken: false"})
    @POST("/app/v1/mifare/open")
    Observable<OperationCommandJson> getAccessCardOperationCommand(@Body RequestBody operationCommandJson);

    @Headers({"NeedToken: false"})
    @POST("/app/v1/mifare/next")
    Observable<OperationCommandJson> getAccessCardOperationNextCommand(@Body RequestBody operationNextCommandJson);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/apply/auth")
    Observable<AliPayToken> getAliPayToken(@Query("cityCode") String cityCode);

    /**
     * Unlike the /app/v1 card calls, this relative path sends NeedToken true, as do the firmware,
     * language firmware, plate list, OTA, watch data and log upload endpoints.
     */
    @Headers({"NeedToken: true"})
    @POST("app/h5Content/getContent")
    Observable<RunBgResultData> getAppBgRunContent(@Body RequestBody json);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/install/cards")
    Observable<CardListJson> getCardList();

    @Headers({"NeedToken: false"})
    @GET("/app/v1/intact/card")
    Observable<CardNo> getCardNo(@Query("cityCode") String cityCode);

    @Headers({"NeedToken: false"})
    @POST("/app/v1/open/card")
    Observable<CardOrderInfoJson> getCardOrder(@Body RequestBody cardOrderJson);

    @Headers({"NeedToken: false"})
    @POST("/app/v1/query/transaction")
    Observable<CardRechargeJson> getCardRecharge(@Body RequestBody rechargeGetJson);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/city/list")
    Observable<TrafficCardJson> getCityList();

    @Headers({"NeedToken: false"})
    @GET("/app/v1/city/prd/list")
    Observable<TrafficCardJson> getCityListTest();

    @Headers({"NeedToken: false"})
    @GET("/app/v1/apply/list")
    Observable<DeleteCardItemJson> getDeleteCardList(@Query("userId") String userId);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/delete/card")
    Observable<OperationCommandJson> getDeleteCardOperationCommand(@Query("cityCode") String cityCode, @Query("authCode") String authCode);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/install/mifare/cards")
    Observable<CardListJson> getDoorCardList();

    @Headers({"NeedToken: true"})
    @POST("firmware/find/list")
    Observable<WatchFirmwareBean> getFirmwareData(@Body RequestBody bindJson);

    @Headers({"NeedToken: true"})
    @POST("langpackage/list")
    Observable<WatchLanguageFirmwareJson> getLanguageFirmwareData(@Body RequestBody bindJson);

    @Headers({"NeedToken: true"})
    @POST("app/device/getDeviceOta")
    Observable<OtaHistoryUpdateData> getLastOtaUpdateRecord(@Body RequestBody fetchBindDeviceJson);

    @Headers({"NeedToken: false"})
    @GET("myapp/list/v2")
    Observable<MoreNotifyAppBean> getMoreNotifyApp();

    @Headers({"NeedToken: true"})
    @POST("app/h5Content/getContentItemsKey")
    Observable<BgRunPermissionListEntity> getNewAppBgRunContent(@Body RequestBody json);

    @Headers({"NeedToken: true"})
    @POST("plate/list")
    Observable<WatchPlateBean> getOnlinePlateList(@Body RequestBody bindJson);

    @Headers({"NeedToken: false"})
    @POST("/app/v1/start/work")
    Observable<OperationCommandJson> getOperationCommand(@Body RequestBody operationCommandJson);

    @Headers({"NeedToken: false"})
    @POST("/app/v1/next/step")
    Observable<OperationCommandJson> getOperationNextCommand(@Body RequestBody operationNextCommandJson);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/order/detail")
    Observable<CardOrderDetailJson> getOrderDetails(@Query("orderNo") String orderNo);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/order/list")
    Observable<CardOrderListJson> getOrderList();

    /**
     * The trailing slash stays in the request path and the four values go into the query string;
     * ints are written in decimal, so cardNo A1, recordType 0, pageNum 2 and pageSize 20 give
     * ?cardNo=A1&recordType=0&pageNum=2&pageSize=20.
     */
    @Headers({"NeedToken: false"})
    @GET("/app/v1/recharge/list/")
    Observable<TransactionDetailsListJson> getRechargeList(@Query("cardNo") String cardNo, @Query("recordType") int recordType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/shift/cards")
    Observable<ShiftInCardJson> getShiftInCardList();

    @Headers({"NeedToken: true"})
    @POST("braceletData/data/timestamp")
    Observable<SimpleBean> getTimestamp(@Body RequestBody json);

    /**
     * Both braceletData query calls send NeedToken true and take a prebuilt JSON RequestBody;
     * getWatchData returns a WatchDataBean while getTimestamp returns a SimpleBean.
     */
    @Headers({"NeedToken: true"})
    @POST("braceletData/data/query")
    Observable<WatchDataBean> getWatchData(@Body RequestBody bindJson);

    @Headers({"NeedToken: false"})
    @POST("langpackage/lang/list")
    Observable<WatchLanguageJson> getWatchLanguageList(@Body RequestBody bindJson);

    @Headers({"NeedToken: false"})
    @POST("weather/7daysHeFeng")
    Observable<WeatherBean> getWeather(@Body RequestBody weatherGetJson);

    /**
     * Retrofit leaves out any query parameter whose argument is null, so passing a null pid sends
     * only mac and ptype.
     */
    @Headers({"NeedToken: false"})
    @GET("wechat/qrcode/request")
    Observable<SimpleBean> getWechatQrcode(@Query("mac") String mac, @Query("pid") String pid, @Query("ptype") String ptype);

    @Headers({"NeedToken: false"})
    @POST("user/login")
    Observable<LoginBean> login(@Body RequestBody bindJson);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/mifare/record/modify")
    Observable<BaseResult> modifyRemark(@Query("appCode") String appCode, @Query("remark") String remark);

    /**
     * Posts to the same user/login endpoint as login but returns a Call, which can run
     * synchronously with execute() or asynchronously with enqueue(); a Call runs only once, so a
     * retry needs clone().
     */
    @Headers({"NeedToken: false"})
    @POST("user/login")
    Call<LoginBean> refreshToken(@Body RequestBody fetchBindDeviceJson);

    @Headers({"NeedToken: true"})
    @POST("app/device/saveDeviceOta")
    Observable<NoDataBean> saveOtaUpdate(@Body RequestBody fetchBindDeviceJson);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/cms/send")
    Observable<BaseResult> sendSMSCode(@Query("userId") String userId, @Query("phone") String phone);

    /**
     * The order number goes in the query string of a GET; applyRefund, cancelOrder,
     * getOrderDetails and toPayOrder all identify the order this way.
     */
    @Headers({"NeedToken: false"})
    @GET("/app/v1/order/pay")
    Observable<CardOrderInfoJson> toPayOrder(@Query("orderNo") String orderNo);

    /**
     * A Part annotation with no name takes MultipartBody.Part values, so each element carries its
     * own form field name, file name and body, all built by the caller.
     */
    @Headers({"NeedToken: true"})
    @Multipart
    @POST("upload/applog")
    Observable<LogBean> uploadFiles(@Part List<MultipartBody.Part> list);

    @Headers({"NeedToken: true"})
    @POST("braceletData/upload/data")
    Observable<SimpleBean> uploadWatchData(@Body RequestBody json);

    @Headers({"NeedToken: false"})
    @GET("/app/v1/cms/verfiy")
    Observable<BaseResult> verifySMSCode(@Query("phone") String phone, @Query("cityCode") String cityCode, @Query("code") String code);

    @GET
    Observable<ResponseBody> weChatInfo(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);
}
