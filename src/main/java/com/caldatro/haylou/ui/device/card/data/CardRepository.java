/*
 * Connects the NFC card screens to two channels. The first is server requests for transit and
 * door-card orders, operation commands and records. The second is command arrays sent to a
 * connected watch through the activity's control helper. Server calls get a request from
 * activity.buildNfcHttpService() and pass it to activity.requestHttpNFC with the caller's
 * callback; some first build a JSON body from a map or a Gson-serialized object. Card presence is
 * packed into a 32-bit mask whose bit positions come from the order of CITY_CODES and DOOR_CODES,
 * and door-card remarks into 20-byte slots in the same door order. The static nfcOperationCode is
 * overwritten by the delete and operation-start requests, and Alipay payment and authorization
 * report back through two small listener interfaces.
 */
package com.caldatro.haylou.ui.device.card.data;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import app.net.model.HttpCallback;
import app.prefs.PrefsHelper;
import app.rx.TimerRx;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.google.protobuf.ByteString;
import com.caldatro.haylou.base.BaseActivity;
import com.caldatro.haylou.base.BaseFunActivity;
import com.caldatro.haylou.base.BaseResult;
import com.caldatro.haylou.db.DbUtils;
import com.caldatro.haylou.manager.UserSessionManager;
import com.caldatro.haylou.service.watch.haylou.HaylouWatchFunctions;
import com.caldatro.haylou.service.watch.youcy.YoucyWatchCommands;
import com.caldatro.haylou.ui.device.card.bean.AuthResult;
import com.caldatro.haylou.ui.device.card.bean.CardListJson;
import com.caldatro.haylou.ui.device.card.bean.DoorCard;
import com.caldatro.haylou.ui.device.card.bean.OperationCommand;
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.haylou.ui.device.card.bean.PayResult;
import com.caldatro.haylou.ui.device.card.bean.TrafficCard;
import com.caldatro.haylou.ui.device.card.bean.TransactionDetails;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.haylou.utils.GsonUtils2;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Has no instance fields; every field is static, so all instances share nfcOperationCode, cplc,
 * orderNo and the code tables.
 */
public class CardRepository {
    /**
     * Despite the method name, this calls the service's getCityList endpoint; the reply goes to
     * callback unchanged.
     */
    public void getCardList(BaseFunActivity activity, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().getCityList(), callback);
    }

    /**
     * Calls the service's getCardList endpoint and accepts a BaseActivity rather than a
     * BaseFunActivity.
     */
    public void getOpenCardList(BaseActivity activity, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().getCardList(), callback);
    }

    public void getInstallDoorCardList(BaseActivity activity, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().getDoorCardList(), callback);
    }

    /**
     * cardNo and remark are passed to the service as separate arguments, not as a JSON body.
     */
    public void modifyRemark(BaseActivity activity, String cardNo, String remark, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().modifyRemark(cardNo, remark), callback);
    }

    public void getOrderList(BaseFunActivity activity, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().getOrderList(), callback);
    }

    public void getOrderDetail(BaseFunActivity activity, String orderNo, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().getOrderDetails(orderNo), callback);
    }

    public void cancelOrder(BaseFunActivity activity, String orderNo, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().cancelOrder(orderNo), callback);
    }

    public void applyRefund(BaseFunActivity activity, String orderNo, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().applyRefund(orderNo), callback);
    }

    public void toPayOrder(BaseFunActivity activity, String orderNo, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().toPayOrder(orderNo), callback);
    }

    public void getAliPayToken(BaseFunActivity activity, String tradeNo, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().getAliPayToken(tradeNo), callback);
    }

    public void deleteCard(BaseFunActivity activity, String cityCode, String cardNo, HttpCallback callback) {
        // The shared code is set to 8 before the request is sent, so it changes even if the
        // request later fails; the access-card delete path sets the same value.
        nfcOperationCode = 8;
        activity.requestHttpNFC(activity.buildNfcHttpService().getDeleteCardOperationCommand(cityCode, cardNo), callback);
    }

    public void getCardOrder(BaseFunActivity activity, String risk_paymentChannel, String cityCode, int payAmount,
            int issueCouponAmount, int rechargeCouponAmount, int actionType, String snbTicket, HttpCallback callback) {
        // DbUtils.toRequestBody turns this map into the JSON body. Keys are the names the server
        // sees: actionType goes out as orderType and snbTicket goes out as phone.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("paymentChannel", risk_paymentChannel);
        paramsMap.put("cityCode", cityCode);
        paramsMap.put("payAmount", payAmount);
        paramsMap.put("issueCouponAmount", issueCouponAmount);
        paramsMap.put("rechargeCouponAmount", rechargeCouponAmount);
        paramsMap.put("orderType", actionType);
        paramsMap.put("phone", snbTicket);
        activity.requestHttpNFC(
                activity.buildNfcHttpService().getCardOrder(
                        DbUtils.toRequestBody(
                                paramsMap
                        )
                ), callback
        );
    }

    /**
     * Sends the same body as getCardOrder plus orderNo, to the same getCardOrder endpoint; the
     * extra key is the only difference in the request.
     */
    public void getCardShiftOrder(BaseFunActivity activity, String risk_paymentChannel, String cityCode, int payAmount,
            int issueCouponAmount, int rechargeCouponAmount, int actionType, String snbTicket, String orderNo,
            HttpCallback callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("paymentChannel", risk_paymentChannel);
        paramsMap.put("cityCode", cityCode);
        paramsMap.put("payAmount", payAmount);
        paramsMap.put("issueCouponAmount", issueCouponAmount);
        paramsMap.put("rechargeCouponAmount", rechargeCouponAmount);
        paramsMap.put("orderType", actionType);
        paramsMap.put("phone", snbTicket);
        paramsMap.put("orderNo", orderNo);
        activity.requestHttpNFC(
                activity.buildNfcHttpService().getCardOrder(
                        DbUtils.toRequestBody(
                                paramsMap
                        )
                ), callback
        );
    }

    /**
     * Posts the list under records to the addRecharge endpoint, the same one addRecharge uses,
     * serialized together with cardNo.
     */
    public void addTransactionDetails(BaseFunActivity activity, String cardNo, List<TransactionDetails> details,
            HttpCallback callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cardNo", cardNo);
        paramsMap.put("records", details);
        activity.requestHttpNFC(
                activity.buildNfcHttpService().addRecharge(
                        DbUtils.toRequestBody(
                                paramsMap
                        )
                ), callback
        );
    }

    /**
     * Also called by getAccessCardOperationCmdStart before an issue command when a pending app
     * code is stored.
     */
    public void addDoorCardRecord(BaseActivity activity, String appCode, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().addDoorCardRecord(appCode), callback);
    }

    /**
     * Called the same way on the access-card delete path.
     */
    public void deleteDoorCardRecord(BaseActivity activity, String appCode, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().deleteDoorCardRecord(appCode), callback);
    }

    /**
     * rechargeType is sent as given; RECHARGE_TYPE1 and RECHARGE_TYPE2 below are the values
     * documented for it.
     */
    public void addRecharge(BaseFunActivity activity, String orderNo, String cardNo, int payAmount, int rechargeType,
            HttpCallback callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", orderNo);
        paramsMap.put("cardNo", cardNo);
        paramsMap.put("payAmount", payAmount);
        paramsMap.put("rechargeType", rechargeType);
        activity.requestHttpNFC(
                activity.buildNfcHttpService().addRecharge(
                        DbUtils.toRequestBody(
                                paramsMap
                        )
                ), callback
        );
    }

    public void getCardNo(BaseFunActivity activity, String risk_paymentChannel, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().getCardNo(risk_paymentChannel), callback);
    }

    /**
     * The cardNo argument is sent under the key cityCode and rechargeType under type, to the
     * getCardRecharge endpoint.
     */
    public void getCardInfo(BaseFunActivity activity, String cardNo, int rechargeType, HttpCallback callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cityCode", cardNo);
        paramsMap.put("type", rechargeType);
        activity.requestHttpNFC(
                activity.buildNfcHttpService().getCardRecharge(
                        DbUtils.toRequestBody(
                                paramsMap
                        )
                ), callback
        );
    }

    public void sendSMSCode(BaseFunActivity activity, String phone, String usage, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().sendSMSCode(phone, usage), callback);
    }

    public void verifySMSCode(BaseFunActivity activity, String phone, String smsCode, String usage,
            HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().verifySMSCode(phone, smsCode, usage), callback);
    }

    /**
     * Starts a server-driven card operation whose later steps are fetched with
     * getOperationCommandNext.
     */
    public void getOperationCommandStart(BaseFunActivity activity, String phone, String cityCode, String actionType,
            String orderNo, String snbTicket, HttpCallback callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("cityCode", cityCode);
        paramsMap.put("actionType", actionType);
        paramsMap.put("orderNo", orderNo);
        // A null or empty ticket leaves the key out of the body instead of sending a blank value.
        if (!TextUtils.isEmpty(snbTicket)) {
            paramsMap.put("snbTicket", snbTicket);
        }
        // Maps the action type to the shared nfcOperationCode: issueTopup gives 5, topup gives 4,
        // shiftout or shiftin gives 6. Any other type, such as issue or delete, leaves the
        // previous value in place.
        if (ACTION_TYPE_ISSUETOPUP.equals(actionType)) {
            nfcOperationCode = 5;
        } else if (ACTION_TYPE_TOPUP.equals(actionType)) {
            nfcOperationCode = 4;
        } else if (ACTION_TYPE_SHIFTOUT.equals(actionType) || ACTION_TYPE_SHIFTIN.equals(actionType)) {
            nfcOperationCode = 6;
        }
        activity.requestHttpNFC(
                activity.buildNfcHttpService().getOperationCommand(
                        DbUtils.toRequestBody(
                                paramsMap
                        )
                ), callback
        );
    }

    /**
     * Sends the user id as a decimal string, or an empty string when no user info is loaded;
     * loadUserInfo is called twice, once for the check and once for the id.
     */
    public void getDeleteCardList(BaseFunActivity activity, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().getDeleteCardList(
                UserSessionManager.Companion.getInstance().loadUserInfo() != null
                        ? "" + UserSessionManager.Companion.getInstance().loadUserInfo().getUserId()
                        : ""), callback);
    }

    public void getShiftInCardList(BaseFunActivity activity, HttpCallback callback) {
        activity.requestHttpNFC(activity.buildNfcHttpService().getShiftInCardList(), callback);
    }

    public void getOperationCommandNext(BaseFunActivity activity, OperationNextCommandJson operationNextCommandJson,
            HttpCallback callback) {
        RequestBody body;
        // A null argument sends the literal empty JSON object {} rather than an empty body. Both
        // branches use the JSON media type with UTF-8.
        if (operationNextCommandJson == null) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        } else {
            // Serialized with the shared Gson instance, so field names follow that instance's
            // settings.
            String json = GsonUtils2.gson.toJson(operationNextCommandJson);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        }

        activity.requestHttpNFC(activity.buildNfcHttpService().getOperationNextCommand(body), callback);
    }

    public void getRechargeList(BaseFunActivity activity, String paymentChannel, int pageNum, int pageSize,
            int payState, HttpCallback callback) {
        activity.requestHttpNFC(
                activity.buildNfcHttpService().getRechargeList(paymentChannel, pageNum, pageSize, payState), callback);
    }

    /**
     * Requires API 26 because java.util.Base64 first appears at that Android level. Only the issue
     * and delete action types do anything; for any other value neither the server nor callback is
     * reached.
     */
    @RequiresApi(api = 26)
    public void getAccessCardOperationCmdStart(BaseActivity activity, String actionType, int mifareType, String cplc,
            HttpCallback callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("actionType", actionType);
        paramsMap.put("mifareType", mifareType);
        if ("issue".equals(actionType)) {
            // For a copied card, cplc is a hex string of the source card's data. It needs at least
            // 8 hex characters, because substring(0, 8) throws on shorter input.
            if (mifareType == COPY_CARD) {
                if (!TextUtils.isEmpty(cplc)) {
                    byte[] data = LanguageHandler.hexStringToBytes(cplc);
                    // 发卡卡复制操作时候，原卡卡复制一份的数据，16进制字符串转换成字节数组，base64编码后传递进来
                    paramsMap.put("data", Base64.getEncoder().encodeToString(data));
                    // The first 8 hex characters (4 bytes) go out as uid; for example, cplc
                    // "A1B2C3D4E5..." sends uid "A1B2C3D4".
                    paramsMap.put("uid", cplc.substring(0, 8));
                }
            }
            // Set before any request, so it reflects the issue path even if a later request fails.
            nfcOperationCode = 5;
            // A pending app code stored under add_app_code is reported with addDoorCardRecord
            // first. The access-card command is requested only from that call's reply, so the two
            // server calls run one after the other.
            String appCode = PrefsHelper.getString("add_app_code", "");
            if (!TextUtils.isEmpty(appCode)) {
                addDoorCardRecord(activity, appCode, new HttpCallback() {
                    @Override
                    public void onFailed(BaseResult value) {
                        PrefsHelper.putString("add_app_code", "");
                        activity.requestHttpNFC(
                                activity.buildNfcHttpService().getAccessCardOperationCommand(
                                        DbUtils.toRequestBody(
                                                paramsMap
                                        )
                                ), callback
                        );
                    }

                    @Override
                    public void onNext(BaseResult value) {
                        PrefsHelper.putString("add_app_code", "");
                        activity.requestHttpNFC(
                                activity.buildNfcHttpService().getAccessCardOperationCommand(
                                        DbUtils.toRequestBody(
                                                paramsMap
                                        )
                                ), callback
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error is forwarded to the caller's callback and ends the
                        // flow: no command is requested and the stored code is kept for the next
                        // attempt.
                        super.onError(e);
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                });
                // Returns so the command is requested from inside the callbacks and not a second
                // time below.
                return;
            }
            // With no pending code, the command is requested directly.
            activity.requestHttpNFC(
                    activity.buildNfcHttpService().getAccessCardOperationCommand(DbUtils.toRequestBody(paramsMap)),
                    callback);
        } else if ("delete".equals(actionType)) {
            // On delete, a copied card's cplc argument is the app code itself and is sent as
            // appCode without conversion or encoding.
            if (mifareType == COPY_CARD) {
                if (!TextUtils.isEmpty(cplc)) {
                    // 删除时 直接传appcode即可
                    paramsMap.put("appCode", cplc);
                }
            }
            nfcOperationCode = 8;
            String appCode = PrefsHelper.getString("add_app_code", "");
            // Mirrors the issue path but reports with deleteDoorCardRecord; it reads and clears
            // the same add_app_code key.
            if (!TextUtils.isEmpty(appCode)) {
                deleteDoorCardRecord(activity, appCode, new HttpCallback() {
                    @Override
                    public void onFailed(BaseResult value) {
                        PrefsHelper.putString("add_app_code", "");
                        activity.requestHttpNFC(
                                activity.buildNfcHttpService().getAccessCardOperationCommand(
                                        DbUtils.toRequestBody(
                                                paramsMap
                                        )
                                ), callback
                        );
                    }

                    @Override
                    public void onNext(BaseResult value) {
                        PrefsHelper.putString("add_app_code", "");
                        activity.requestHttpNFC(
                                activity.buildNfcHttpService().getAccessCardOperationCommand(
                                        DbUtils.toRequestBody(
                                                paramsMap
                                        )
                                ), callback
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same as on the issue path: the error reaches the caller and no command
                        // is requested.
                        super.onError(e);
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                });
                return;
            }
            activity.requestHttpNFC(
                    activity.buildNfcHttpService().getAccessCardOperationCommand(DbUtils.toRequestBody(paramsMap)),
                    callback);
        }
    }

    /**
     * Same null handling as getOperationCommandNext, posted to the access-card next-command
     * endpoint instead.
     */
    public void getAccessCardOperationCmdNext(BaseFunActivity activity,
            OperationNextCommandJson operationNextCommandJson, HttpCallback callback) {
        RequestBody body;
        if (operationNextCommandJson == null) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        } else {
            String json = GsonUtils2.gson.toJson(operationNextCommandJson);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        }
        activity.requestHttpNFC(activity.buildNfcHttpService().getAccessCardOperationNextCommand(body), callback);
    }

    /**
     * 获取cardcode指令对应的指令cardcode
     *
     * @param index
     * @return
     */
    public String getCardCode(int index) {
        // Maps a combined index back to a code. Indexes 0 to CITY_CODES.length-1 give a city code,
        // the next DOOR_CODES.length give door codes, and negative or larger ones give "". With 27
        // cities and 5 doors, index 3 gives "1592", index 27 gives "010200" and 32 gives "". These
        // indexes equal the bit numbers set by getCityCode.
        String cardCode = "";
        if (index < CITY_CODES.length) {
            if (index < 0) {
                cardCode = "";
            } else {
                cardCode = CITY_CODES[index];
            }
        } else if (index >= CITY_CODES.length + DOOR_CODES.length) {
            cardCode = "";
        } else {
            cardCode = DOOR_CODES[index - CITY_CODES.length];
        }
        return cardCode;
    }

    /**
     * 返回已开通城市或已添加门禁数据
     *
     * @param deviceJson
     * @return
     */
    public long getCityCode(CardListJson deviceJson) {
        // The 32 characters are bits 31 down to 0, read left to right.
        StringBuffer nfcNum = new StringBuffer("00000000000000000000000000000000");
        // A null list or null data returns 0, the same value as a list with no matching cards.
        if (deviceJson == null || deviceJson.getData() == null) {
            return 0L;
        }
        if (deviceJson.getData().nfc != null && deviceJson.getData().nfc.size() > 0) {
            // City index i sets character 31-i, which is bit i, so the 27 city codes fill bits 0
            // to 26. The break stops at the first matching card, so a duplicate appCode still sets
            // one bit.
            for (int i = 0; i < CITY_CODES.length; i++) {
                for (TrafficCard.Card card : deviceJson.getData().nfc) {
                    if (CITY_CODES[i].equals(card.appCode)) {
                        nfcNum.replace((31 - i), (32 - i), "1");
                        break;
                    }
                }
            }
        }
        if (deviceJson.getData().mifare != null && deviceJson.getData().mifare.size() > 0) {
            // Door index i sets character DOOR_CODES.length-1-i, which is bit 27+i, so the 5 door
            // codes fill bits 27 to 31 next to the city bits. This split holds while the two
            // arrays total 32 entries. A 28th city code would share bit 27 with door index 0, and
            // a city index above 31 makes the start index negative and throws. Example: city
            // "9005" (index 0) and door "010200" (index 0) give 2^27 + 1 = 134217729.
            for (int i = 0; i < DOOR_CODES.length; i++) {
                for (DoorCard.Card card : deviceJson.getData().mifare) {
                    if (DOOR_CODES[i].equals(card.appCode)) {
                        nfcNum.replace((DOOR_CODES.length - 1 - i), (DOOR_CODES.length - i), "1");
                        break;
                    }
                }
            }
        }
        // Parsed as a long, so a mask with bit 31 set stays positive; the result is between 0 and
        // 2^32-1.
        return Long.parseLong(nfcNum.toString(), 2);
    }

    /**
     * Packs one 20-byte slot per door code, slot i starting at byte i*20, so 5 door codes give 100
     * bytes. A door code with no card or an empty remark leaves its slot all zero. deviceJson and
     * its data are read without a null check, so the caller must pass both.
     */
    public ByteString getDoorCardRemarks(CardListJson deviceJson) {
        byte[] bytesRemark = new byte[DOOR_CODES.length * 20];
        // With no mifare cards, all 100 bytes stay zero.
        if (deviceJson.getData().mifare != null && deviceJson.getData().mifare.size() > 0) {
            for (int i = 0; i < DOOR_CODES.length; i++) {
                // A fresh buffer per door code keeps one remark from spilling into the next slot.
                byte[] data = new byte[20];
                // When several cards share a door code, each later remark is copied over the same
                // slot from byte 0.
                for (DoorCard.Card card : deviceJson.getData().mifare) {
                    if (DOOR_CODES[i].equals(card.appCode)) {
                        if (!TextUtils.isEmpty(card.remark)) {
                            // getBytes uses the default charset, which is UTF-8 on Android, so a
                            // Chinese character takes 3 bytes and at most 6 fit. A remark over 20
                            // bytes is cut to its first 20 bytes. Shorter
                            // remarks are zero-padded.
                            byte[] data1 = card.remark.getBytes();
                            System.arraycopy(data1, 0, data, 0, Math.min(data1.length, data.length));
                        }
                    }
                }
                System.arraycopy(data, 0, bytesRemark, i * 20, data.length);
            }
        }
        // ByteString.copyFrom copies the array, so the returned value does not change if
        // bytesRemark is reused.
        ByteString data = ByteString.copyFrom(bytesRemark);
        LogUtil.log("wl", "指令--获取门禁卡备注名称：" + data);

        return data;
    }

    /**
     * Sends a mask that has already been computed, such as the one getCityCode returns. The helper
     * class checked first gets 1 as the third element and the one checked second gets 0; a helper
     * of any other type is sent nothing.
     */
    public void sendCityCodeToDevice(BaseActivity activity, long cityCode) {
        LogUtil.log(TAG, "sendCityCodeToDevice() cityCode:" + cityCode);
        if (activity.getControlHelper() == null) {
            return;
        }
        if (activity.getControlHelper() != null && activity.getControlHelper() instanceof HaylouWatchFunctions) {
            LogUtil.log(TAG, "sendCityCodeToDevice()  HaylouControlHelper cityCode:" + cityCode);
            activity.getControlHelper().setNfcCmds(activity, new Object[]{null, 13, 1, cityCode});
        } else if (activity.getControlHelper() != null && activity.getControlHelper() instanceof YoucyWatchCommands) {
            LogUtil.log(TAG, "sendCityCodeToDevice()  YoucyControlHelper cityCode:" + cityCode);
            activity.getControlHelper().setNfcCmds(activity, new Object[]{null, 13, 0, cityCode});
            LogUtil.log("wl", "指令通知设备更新公交卡:" + cityCode);
        }
    }

    /**
     * Recomputes the same 32-bit mask as getCityCode. A null deviceJson or null data still sends
     * mask 0 instead of skipping the send.
     */
    public void sendCityCodeToDevice(BaseActivity activity, CardListJson deviceJson) {
        StringBuffer nfcNum = new StringBuffer("00000000000000000000000000000000");
        if (deviceJson != null && deviceJson.getData() != null) {
            if (deviceJson.getData().nfc != null && deviceJson.getData().nfc.size() > 0) {
                for (int i = 0; i < CITY_CODES.length; i++) {
                    for (TrafficCard.Card card : deviceJson.getData().nfc) {
                        if (CITY_CODES[i].equals(card.appCode)) {
                            nfcNum.replace((31 - i), (32 - i), "1");
                            break;
                        }
                    }
                }
            }
            if (deviceJson.getData().mifare != null && deviceJson.getData().mifare.size() > 0) {
                for (int i = 0; i < DOOR_CODES.length; i++) {
                    for (DoorCard.Card card : deviceJson.getData().mifare) {
                        if (DOOR_CODES[i].equals(card.appCode)) {
                            nfcNum.replace((DOOR_CODES.length - 1 - i), (DOOR_CODES.length - i), "1");
                            break;
                        }
                    }
                }
            }
        }
        // A null helper skips both branches here, but the method still goes on to the remark step.
        if (activity.getControlHelper() != null && activity.getControlHelper() instanceof HaylouWatchFunctions) {
            activity.getControlHelper().setNfcCmds(activity,
                    new Object[]{null, 13, 1, Long.parseLong(nfcNum.toString(), 2)});
        } else if (activity.getControlHelper() != null && activity.getControlHelper() instanceof YoucyWatchCommands) {
            activity.getControlHelper().setNfcCmds(
                    activity,
                    new Object[]{
                            null,
                            13,
                            0,
                            Long.parseLong(nfcNum.toString(), 2)
                    }
            );
        }
        // Logs the 32-character binary string, not the parsed number.
        LogUtil.log("wl", "指令通知设备更新公交卡:" + nfcNum);

        // Runs after the mask is sent. A null deviceJson or null data sends empty remarks.
        sendDoorCardRemarkToDevice(activity, deviceJson);
    }

    /**
     * Sends remarks only when the helper is the class checked first; a null helper or any other
     * type returns at once. Slots match getDoorCardRemarks, but here a null deviceJson, data or
     * card list gives 100 zero bytes instead of failing.
     */
    public void sendDoorCardRemarkToDevice(BaseActivity activity, CardListJson deviceJson) {
        if (activity.getControlHelper() == null || !(activity.getControlHelper() instanceof HaylouWatchFunctions)) {
            return;
        }
        byte[] bytesRemark = new byte[DOOR_CODES.length * 20];
        if (deviceJson != null && deviceJson.getData() != null
                && deviceJson.getData().mifare != null && deviceJson.getData().mifare.size() > 0) {
            for (int i = 0; i < DOOR_CODES.length; i++) {
                byte[] data = new byte[20];
                for (DoorCard.Card card : deviceJson.getData().mifare) {
                    if (DOOR_CODES[i].equals(card.appCode)) {
                        if (!TextUtils.isEmpty(card.remark)) {
                            byte[] data1 = card.remark.getBytes();
                            System.arraycopy(data1, 0, data, 0, Math.min(data1.length, data.length));
                        }
                    }
                }
                System.arraycopy(data, 0, bytesRemark, i * 20, data.length);
            }
        }
        ByteString data = ByteString.copyFrom(bytesRemark);
        LogUtil.log("wl", "指令--同步门禁卡备注名称：" + data);

        if (activity.getControlHelper() != null && activity.getControlHelper() instanceof HaylouWatchFunctions) {
            activity.getControlHelper().setNfcCmds(activity, new Object[]{data, 13, 255});
        } else if (activity.getControlHelper() != null && activity.getControlHelper() instanceof YoucyWatchCommands) {
            activity.getControlHelper().setNfcCmds(activity, new Object[]{bytesRemark, 101, 0});
        }
    }

    /**
     * Takes remarks already packed, for example by getDoorCardRemarks. data must be non-null
     * because it is logged before any check. One helper type gets the ByteString itself, the other
     * a plain byte array copied from it.
     */
    public void sendDoorCardRemarkToDevice(BaseActivity activity, ByteString data) {
        LogUtil.log("wl", "指令--同步门禁卡备注名称：" + data.toString());

        if (activity.getControlHelper() != null && activity.getControlHelper() instanceof HaylouWatchFunctions) {
            activity.getControlHelper().setNfcCmds(activity, new Object[]{data, 13, 255});
        } else if (activity.getControlHelper() != null && activity.getControlHelper() instanceof YoucyWatchCommands) {
            activity.getControlHelper().setNfcCmds(activity, new Object[]{data.toByteArray(), 101, 0});
        }
    }

    /**
     * Returns without sending when the helper is null or aid is empty. The card-number command
     * comes from CardCmdRepository for the given aid.
     */
    public void queryCardNumber(BaseActivity activity, String aid) {
        if (activity.getControlHelper() == null) {
            return;
        }
        if (TextUtils.isEmpty(aid)) {
            return;
        }
        activity.getControlHelper().setNfcCmds(activity, new Object[]{CardCmdRepository.getCardNumberCmd(aid), 10, 1});

        // For this one aid, a second command for the validity period is sent right after the
        // number query on the same helper.
        if ("A0000053425748544B".equals(aid)) {
            // 获取交通卡的有效期
            activity.getControlHelper()
                    .setNfcCmds(activity, new Object[]{CardCmdRepository.getCardValidPeriod(aid), 10, 1});
        }
    }

    /**
     * Builds two commands under next_step "0": index 0 is a fixed command the log labels as the
     * instance aid, and index 1 carries the target aid. hex must be that aid as an even-length hex
     * string, because its byte length is taken as hex.length()/2.
     */
    public void setCardStatus(BaseActivity activity, String hex, boolean status) {
        if (activity.getControlHelper() == null) {
            return;
        }
        if (TextUtils.isEmpty(hex)) {
            return;
        }
        OperationCommand operationCommand = new OperationCommand();
        operationCommand.setNext_step("0");
        ArrayList<OperationCommand.Command> commands = new ArrayList<>();
        OperationCommand.Command command = new OperationCommand.Command();
        command.index = "0";
        command.command = "00A4040009A00000015143525300";
        LogUtil.log("wl", "设置卡片状态是否启用指令（instance aid）：" + command.command);

        OperationCommand.Command operationCommand1 = new OperationCommand.Command();
        operationCommand1.index = "1";

        // AID 的 TLV：标签 4F + 字节长度 + AID
        String aidTlv = "4F" + String.format("%02x", hex.length() / 2) + hex;
        // status chooses the last byte of the four-byte prefix, 01 for true and 00 for false. The
        // second array element is 2 for true and 3 for false.
        if (status) {
            operationCommand1.command = "80F00101" + String.format("%02x", aidTlv.length() / 2) + aidTlv;
        } else {
            operationCommand1.command = "80F00100" + String.format("%02x", aidTlv.length() / 2) + aidTlv;
        }
        LogUtil.log("wl", "设置卡片状态是否启用指令222：" + operationCommand1.command + "," + status);

        commands.add(command);
        commands.add(operationCommand1);
        operationCommand.setCommands(commands);
        activity.getControlHelper().setNfcCmds(
                activity, new Object[]{operationCommand,
                        status ? 2 : 3,
                        1}
        );
    }

    /**
     * Same guards as queryCardNumber; the balance command for the aid comes from
     * CardCmdRepository.
     */
    public void queryCardBalance(BaseActivity activity, String aid) {
        if (activity.getControlHelper() == null) {
            return;
        }
        if (TextUtils.isEmpty(aid)) {
            return;
        }
        activity.getControlHelper().setNfcCmds(activity, new Object[]{CardCmdRepository.getCardBalanceCmd(aid), 10, 1});
    }

    /**
     * Uses the setNfcCmds overload that takes the command and two numbers without the activity;
     * actionType goes to CardCmdRepository unchecked.
     */
    public void getTransactionRecords(BaseActivity activity, String actionType) {
        if (activity.getControlHelper() == null) {
            return;
        }
        activity.getControlHelper().setNfcCmds(CardCmdRepository.getTransactionRecords(actionType), 12, 1);
    }

    /**
     * The two helper types get the CPLC command through different setNfcCmds overloads; a null
     * helper or any other type is sent nothing.
     */
    public void getDeviceCPLC(BaseActivity activity) {
        if (activity.getControlHelper() != null && activity.getControlHelper() instanceof HaylouWatchFunctions) {
            activity.getControlHelper().setNfcCmds(CardCmdRepository.getCPLC(), 14, 1);
        } else if (activity.getControlHelper() != null && activity.getControlHelper() instanceof YoucyWatchCommands) {
            activity.getControlHelper().setNfcCmds(activity, new Object[]{CardCmdRepository.getCPLC(), 14, 1});
        }
    }

    /**
     * Same two-command layout as setCardStatus, but the second command uses the prefix 80F24000.
     * Its outer length is upper-cased (10 bytes gives "0A"), and the array is sent with 10 and 1.
     */
    public void checkCardStatus(BaseActivity activity, String hex) {
        if (activity.getControlHelper() == null) {
            return;
        }
        if (TextUtils.isEmpty(hex)) {
            return;
        }
        OperationCommand operationCommand = new OperationCommand();
        operationCommand.setNext_step("0");
        ArrayList<OperationCommand.Command> commands = new ArrayList<>();
        OperationCommand.Command command = new OperationCommand.Command();
        command.index = "0";
        command.command = "00A4040009A00000015143525300";
        LogUtil.log("wl", "查询卡片状态是否启用指令（instance aid）：" + command.command);

        OperationCommand.Command operationCommand1 = new OperationCommand.Command();
        operationCommand1.index = "1";

        // AID 的 TLV：标签 4F + 字节长度 + AID
        String aidTlv = "4F" + String.format("%02x", hex.length() / 2) + hex;
        operationCommand1.command = "80F24000" + String.format("%02x", aidTlv.length() / 2).toUpperCase() + aidTlv;
        LogUtil.log("wl", "查询卡片状态是否启用指令222：" + operationCommand1.command);

        commands.add(command);
        commands.add(operationCommand1);
        operationCommand.setCommands(commands);
        activity.getControlHelper().setNfcCmds(
                activity, new Object[]{operationCommand,
                        10, 1}
        );
    }

    /**
     * For the helper class checked first, copying starts through copyNfcAccessCard with 0; the
     * other type gets an array with a null first element, 102 and 0.
     */
    public void startCheck(BaseActivity activity) {
        if (activity.getControlHelper() == null) {
            return;
        }
        if (activity.getControlHelper() != null && activity.getControlHelper() instanceof HaylouWatchFunctions) {
            // 对原卡进行复制
            activity.getControlHelper().copyNfcAccessCard(
                    activity,
                    0
            );
        } else if (activity.getControlHelper() != null && activity.getControlHelper() instanceof YoucyWatchCommands) {
            activity.getControlHelper().setNfcCmds(activity, new Object[]{null, 102, 0});
        }
    }

    public void onAliPay(
            Activity activity,
            String payInfo,
            PayResultListener payResultListener
    ) {

        // Runs the Alipay SDK's PayTask.payV2 through TimerRx.subscribeWithLifecycle, tied to the
        // activity's lifecycle; call() produces the result map handed to onNext.
        TimerRx.subscribeWithLifecycle(activity, new TimerRx.ValueSupplier<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> result) {
                // 支付结果
                if (payResultListener == null) {
                    return;
                }
                if (result == null) {
                    return;
                }
                PayResult payResult = new PayResult(result);
                LogUtil.log("wl", "本地支付结果：" + payResult.getResult());
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    payResultListener.onCompleted();
                } else {
                    // Any status other than 9000 is passed to onError as the raw status string.
                    payResultListener.onError(resultStatus);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (payResultListener != null) {
                    // Exceptions reach the same onError as failed statuses, as e.toString(), so
                    // the listener cannot tell the two apart by type.
                    payResultListener.onError(e.toString());
                }
            }

            @Override
            public Map<String, String> call() {
                return new PayTask(activity).payV2(payInfo, true);
            }
        });
    }

    public void onAliPayAuth(
            Activity activity,
            String payInfo,
            AuthResultListener authResultListener
    ) {
        // Same flow as onAliPay, using AuthTask.authV2 with payInfo as the auth string.
        TimerRx.subscribeWithLifecycle(activity, new TimerRx.ValueSupplier<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> result) {
                // Logged before the listener and null checks, so an empty reply is still recorded.
                LogUtil.log("wl", "--支付宝授权--" + (result != null ? result.toString() : "无数据"));
                if (authResultListener == null) {
                    return;
                }
                if (result == null) {
                    return;
                }
                AuthResult authResult = new AuthResult(result, true);
                String resultStatus = authResult.getResultStatus();
                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                        authResult.getResultCode(),
                        "200"
                )) {
                    authResultListener.onAuth(authResult.getAuthCode());
                } else {
                    // 其他状态值则为授权失败
                    authResultListener.onError("支付宝授权失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.log("wl", "支付宝授权异常：" + e.getMessage());

                if (authResultListener != null) {
                    authResultListener.onError(e.toString());
                }
            }

            @Override
            public Map<String, String> call() {
                return new AuthTask(activity).authV2(payInfo, true);
            }
        });
    }

    /**
     * Receives the outcome of onAliPay; onCompleted fires only for status 9000.
     */
    public interface PayResultListener {

        void onCompleted();

        void onError(String errorMsg);

    }

    /**
     * Receives the outcome of onAliPayAuth; onAuth gets the auth code only when the status is 9000
     * and the result code is 200.
     */
    public interface AuthResultListener {

        void onAuth(String authCode);

        void onError(String errorMsg);

    }

    /**
     * Order matters: index i is bit 27+i in the mask and bytes i*20 to i*20+19 in the remark
     * block. The array is public and not final, so reordering or resizing it changes what is sent
     * to the device.
     */
    public static String[] DOOR_CODES = {
            "010200",
            "010201", "010202", "010203", "010204"
    };
    /**
     * Order matters: index i is bit i in the mask and maps back through getCardCode(i). The 27
     * entries fill bits 0 to 26, and entries are matched against card.appCode with equals.
     */
    public static String[] CITY_CODES = {
            "9005",
            "9002", "0898", "1592", "1576",
            "0574", "2551", "0027", "1371", "1512", "9009", "0532", "9001", "1029", "0432", "0451",
            "0311", "1022", "0411", "0024", "0719",
            "1575", "0891", "0912", "0510", "0731",
            "0519"
    };
    /**
     * Of these, issueTopup, topup, shiftout and shiftin are compared in getOperationCommandStart;
     * issue and delete are matched as literals in getAccessCardOperationCmdStart.
     */
    public static final String ACTION_TYPE_ISSUE = "issue";// -发卡
    public static final String ACTION_TYPE_DELETE = "delete";// -删除已开通卡
    public static final String ACTION_TYPE_ISSUECARD = "issuecard";// -开卡
    public static final String ACTION_TYPE_ISSUETOPUP = "issueTopup";// -创建开卡充值子订单
    public static final String ACTION_TYPE_TOPUP = "topup";// -创建充值订单
    public static final String ACTION_TYPE_SHIFTOUT = "shiftout";// -下线转移
    public static final String ACTION_TYPE_SHIFTIN = "shiftin";// -上线转移
    public static final String ACTION_TYPE_COMPTOPUP = "comptopup";// 补差价
    public static final String ACTION_TYPE_CONFIRMRECHARGE = "confirmRecharge";// -确认充值
    public static final String ACTION_TYPE_DELETEAPP = "deleteapp";// -删除未开通已添加(老版添加)卡
    /**
     * Same string as ACTION_TYPE_DELETEAPP under a separate name.
     */
    public static final String SNBTICKET_DELETEAPP = "deleteapp";// 标识是否是未开通已添加(老版添加)卡
    public static final String SNBTICKET_SAFEDELETEAPP = "safedeleteapp";// 开通并删除

    public static final String TAG = "CardRepository";
    public static String NFC_MODULE_LS04 = "LS04";
    public static String NFC_MODULE_LS05S = "LS05S";
    public static String NFC_PLATFORM = "HaylouFun";
    /**
     * Several int constants share values (DOOR_CARD and OPEN_CARD are 1, BLANK_CARD and SHIFT_OUT
     * are 4, COPY_CARD and SHIFT_IN are 5), so a value means something only within its own group.
     */
    public static final int CITY_CARD = 0;
    public static final int DOOR_CARD = 1;
    public static final int RECHARGE = 2;
    public static final int OPEN_CARD = 1;
    public static final int OPEN_CARD_AND_RECHARGE = 3;
    public static final int BLANK_CARD = 4;
    /**
     * The mifareType value that getAccessCardOperationCmdStart checks before adding copy data or
     * an appCode.
     */
    public static final int COPY_CARD = 5;

    public static final int SHIFT_OUT = 4;
    public static final int SHIFT_IN = 5;

    /**
     * 订单充值类型 充值类型1-开卡并充值 2-充值
     */
    public static final int RECHARGE_TYPE1 = 1;
    /**
     * 订单充值类型 充值类型1-开卡并充值 2-充值
     */
    public static final int RECHARGE_TYPE2 = 2;

    public static final String ALI_PAY = "02";
    /**
     * 支付宝授权支付
     */
    public static final String ALI_PAY2 = "07";

    public static final String WX_PAY = "03";

    /**
     * One static value shared by all instances, written with 4, 5, 6 or 8 by deleteCard,
     * getOperationCommandStart and getAccessCardOperationCmdStart; the last write wins.
     */
    public static int nfcOperationCode;

    /**
     * Returns true when nothing has been stored under first_open_card.
     */
    public boolean isFirstOpenCard() {
        return PrefsHelper.getBoolean("first_open_card", true);
    }

    public void setIsFirstOpenCard(boolean value) {
        PrefsHelper.putBoolean("first_open_card", value);
    }

    /**
     * Starts empty; the cplc parameter of getAccessCardOperationCmdStart hides this field, so that
     * method never reads it.
     */
    public static String cplc = "";

    /**
     * Methods that take an orderNo parameter hide this field, so they send their argument and not
     * this default.
     */
    public static String orderNo = "63040027032021010716084334885567";

}
