package com.caldatro.haylou.ui.device.card.data;

import com.caldatro.lib_common.utils.AppConfig;

/**
 * <br>card module http request and operation command
 */
public interface CardApi {

    /**
     * Ends with lang= so a language code can be appended to finish the query.
     */
    String NFC_HELP = "http://handbook.vendor.example:9096/commonProblem/list?appName=nfc&lang=";

    String NFC_HELP_DOOR_CARD = "http://handbook.vendor.example:9096/commonProblem/list?appName=AccessCard&lang=";

    String NFC_PRIVATE_DOOR_CARD = "http://mgr.vendor.example:9092/help/doc/detail?appName=AccessCard&type=private";

    /**
     * Ends with type= so the caller's value is appended directly.
     */
    String CARD_OPENING_AGREEMENT = "http://mgr.vendor.example:9092/help/doc/detail?appName=nfc&type=";

    /**
     * Interface fields are static final, so this runs once when CardApi is first initialized.
     * Later changes to AppConfig.debugFlag do not switch servers.
     */
    String BASE_URL = initBaseUrl();

    // picks the test or production server depending on the debug flag
    static String initBaseUrl(){
        String urlPrefix = AppConfig.urlPrefix;
        // Neither host ends in '/', and every path below starts with one, so host + path joins
        // with a single separator.
        // The system property card.server.url, when set, points the card service at that server.
        return System.getProperty("card.server.url", AppConfig.debugFlag ? "https://ceshi.vendor.example:899" : "https://nfc.vendor.example:899");

    }

    /**
     * Like the other String constants here, this is inlined into callers at compile time, so
     * callers must be recompiled after a change.
     */
    String LS_NFC_CPLC = "47900573470121980100820421081994734348100000005100000443082BC44B800100000000004D5055";

    String LS_NFC_IMEI = "657B9B52D4E4639EB69916563BD341F";

    //default aid
    String LS_NFC_AID = "A00000063201010511215449414E4A49";

    //获取已安装卡片列表
    String CARD_LIST = "/app/v1/install/cards";

    //城市列表
    String CITY_LIST = "/app/v1/city/list";

    //城市列表
    String CITY_LIST_TEST = "/app/v1/city/prd/list";

    //open card order
    String CARD_ORDER = "/app/v1/open/card";

    //query card number
    String CARD_NO = "/app/v1/intact/card";

    //query transaction records
    String CARD_INFORMATION = "/app/v1/query/transaction";

    //order list
    String ORDER_LIST = "/app/v1/order/list" ;

    //Order details
    String ORDER_DETAILS = "/app/v1/order/detail";

    //支付订单
    String ORDER_PAY = "/app/v1/order/pay";

    //取消订单
    String ORDER_CANCEL = "/app/v1/order/cancel";

    //退款
    String ORDER_REFUND = "/app/v1/order/refund";

    //delete trafficCard
    String DELETE_CARD = "/app/v1/delete/card";

    //transport card recharge payment continue
    String CONTINUE_TO_PAY_ORDER = "/app/v1/order/pay" ;

    //cancel order
    String CANCEL_ORDER = "/app/v1/order/cancel";

    //退款
    String REFUND = "/app/v1/order/refund";

    //支付宝授权
    String ALI_PAY_TOKEN = "/app/v1/apply/auth";

    //发送短信验证码
    String SEND_SMS_CODE = "/app/v1/cms/send";

    //验证短信code
    String VERIFY_SMS_CODE = "/app/v1/cms/verfiy";

    //删除卡列表
    String DELETE_CARD_LIST = "/app/v1/apply/list";

    //添加充值
    String ADD_RECHARGE = "/app/v1/recharge/add";

    String ADD_DOOR_CARD_RECORD = "/app/v1/mifare/record/add";

    String DELETE_DOOR_CARD_RECORD = "/app/v1/mifare/record/del";

    String MODIFY_DOOR_CARD_REMARK = "/app/v1/mifare/record/modify";

    String ACCESS_CARD_OPERATION = "/app/v1/mifare/open";

    String ACCESS_CARD_OPERATION_NEXT = "/app/v1/mifare/next";

    //Installed door access card list
    String INSTALL_DOOR_CARD_LIST = "/app/v1/install/mifare/cards";

    //充值记录
    String RECHARGE_LIST = "/app/v1/recharge/list/";

    //可迁入卡片列表
    String SHIFT_IN_CARD_LIST = "/app/v1/shift/cards";

    //选择CRS应用
    String NFC_OPERATION_SELECT_CRS = "00A4040009A00000015143525300";
    //头部
    String NFC_OPERATION_HEADER = "00A40400" ;

    //获取卡号
    String NFC_OPERATION_QUERY_CARD_NUMBER = "00B0950000";

    //获取卡信息
    String NFC_OPERATION_QUERY_CARD_STATUS = "80F24000";

    //禁用卡
    String NFC_OPERATION_DISABLE_CARD = "80F00100";

    //启用卡
    String NFC_OPERATION_ENABLE_CARD = "80F00101";

    //查询卡余额
    String NFC_OPERATION_QUERY_BALANCE = "805C000204";

    // start work open the door card
    String CARD_CMD_START = "/app/v1/start/work";

    // next step to get cmd
    String CARD_CMD_NEXT = "/app/v1/next/step";

    //开卡
    String OPEN_ACCESS_CARD = "issue";

    //删除
    String DELETE_ACCESS_CARD = "delete";


    int TYPE_CONSUME = 1;

    int TYPE_RECHARGE = 2;

    int BLANK_CARD = 4;

    int COPY_CARD = 5;



}
