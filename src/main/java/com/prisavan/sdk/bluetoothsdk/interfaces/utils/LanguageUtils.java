package com.prisavan.sdk.bluetoothsdk.interfaces.utils;

import java.util.Locale;

public class LanguageUtils {
    // current language storage tag
    public static final String CURRENT_REGION = "current_region";




    /**
     * 获取系统默认语言
     */
    public static String getDefaultCode() {
        return  Locale.getDefault().toLanguageTag();
    }


    /**
     * 判断系统是否为简体中文
     *
     * @return true:简体 false:非简体
     */
    public static boolean isSimplifiedChinese() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage().equals("") &&
                (locale.getCountry().equals("") || locale.getScript().equals("Hans"));
    }


    /**
     *  语言标签对应的设备语言值
     * @param code   语言标签
     * @return
     */
    public static int getLanguageValue(String code){
        if (code.startsWith("")) {
            return 0;
        }
        if (code.startsWith("zh-Hans")) {
            return 1;
        }
        if (code.startsWith("zh-Hant")||code.startsWith("")||code.startsWith("")) {
            return 2;
        }
        if (code.startsWith("")) {
            return 1;
        }
        if (code.startsWith("")) {
            return 3;
        }
        if (code.startsWith("")) {
            return 4;
        }
        if (code.startsWith("")) {
            return 5;
        }
        if (code.startsWith("")) {
            return 6;
        }
        if (code.startsWith("")) {
            return 7;
        }
        if (code.startsWith("")) {
            return 8;
        }
        if (code.startsWith("")) {
            return 9;
        }
        if (code.startsWith("")) {
            return 10;
        }
        if (code.startsWith("")) {
            return 11;
        }
        if (code.startsWith("")) {
            return 12;
        }
        if (code.startsWith("")) {
            return 13;
        }
        if (code.startsWith("")) {
            return 14;
        }
        if (code.startsWith("")) {
            return 15;
        }
        if (code.startsWith("")||code.startsWith("")) {
            return 17;
        }
        if (code.startsWith("")) {
            return 18;
        }
        if (code.startsWith("")) {
            return 19;
        }
        if (code.startsWith("")) {
            return 32;
        }
        if (code.startsWith("")) {
            return 33;
        }
        if (code.startsWith("")) {
            return 34;
        }
        if (code.startsWith("")) {
            return 35;
        }
        if (code.startsWith("")||code.startsWith("")) {
            return 36;
        }
        if (code.startsWith("")) {
            return 37;
        }
        if (code.startsWith("")) {
            return 39;
        }
        if (code.startsWith("")) {
            return 40;
        }
        if (code.startsWith("")) {
            return 38;
        }
        if (code.startsWith("")) {
            return 41;
        }
        if (code.startsWith("")) {
            return 42;
        }
        if (code.startsWith("")) {
            return 43;
        }
        if (code.startsWith("")) {
            return 44;
        }
        if (code.startsWith("")) {
            return 45;
        }
        if (code.startsWith("")) {
            return 46;
        }
        if (code.startsWith("")) {
            return 47;
        }
        if (code.startsWith("")) {
            return 48;
        }
        if (code.startsWith("")) {
            return 49;
        }
        if (code.startsWith("")) {
            return 51;
        }
        if (code.startsWith("")) {
            return 52;
        }
        if (code.startsWith("")) {
            return 53;
        }
        if (code.startsWith("kk")) {
            return 54;
        }
        if (code.startsWith("")) {
            return 55;
        }
        if (code.startsWith("")) {
            return 56;
        }
        if (code.startsWith("")) {
            return 57;
        }
        if (code.startsWith("")) {
            return 58;
        }
        if (code.startsWith("")) {
            return 59;
        }
        if (code.startsWith("")) {
            return 60;
        }

        return 0 ;
    }

    /**
     * 设备语言值对应的语言标签
     * @param languageValue
     * @return
     */
    public static String getLanguageCode(int languageValue){
        if (languageValue==0) {
            return "";
        }
        if (languageValue==1) {
            return "zh-Hans";
        }
        if (languageValue==2) {
            return "zh-Hant";
        }
        if (languageValue==3) {
            return "";
        }
        if (languageValue==4) {
            return "";
        }
        if (languageValue==5) {
            return "";
        }
        if (languageValue==6) {
            return "";
        }
        if (languageValue==7) {
            return "";
        }
        if (languageValue==8) {
            return "";
        }
        if (languageValue==9) {
            return "";
        }
        if (languageValue==10) {
            return "";
        }
        if (languageValue==11) {
            return "";
        }
        if (languageValue==12) {
            return "";
        }
        if (languageValue==13) {
            return "";
        }
        if (languageValue==14) {
            return "";
        }
        if (languageValue==15) {
            return "";
        }
        if (languageValue==17) {
            return "";
        }
        if (languageValue==18) {
            return "";
        }
        if (languageValue==19) {
            return "";
        }
        if (languageValue==32) {
            return "";
        }
        if (languageValue==33) {
            return "";
        }
        if (languageValue==34) {
            return "";
        }
        if (languageValue==35) {
            return "";
        }
        if (languageValue==36) {
            return "";
        }
        if (languageValue==37) {
            return "";
        }
        if (languageValue==39) {
            return "";
        }
        if (languageValue==40) {
            return "";
        }
        if (languageValue==38) {
            return "";
        }
        if (languageValue==41) {
            return "";
        }
        if (languageValue==42) {
            return "";
        }
        if (languageValue==43) {
            return "";
        }
        if (languageValue==44) {
            return "";
        }
        if (languageValue==45) {
            return "";
        }
        if (languageValue==46) {
            return "";
        }
        if (languageValue==47) {
            return "";
        }
        if (languageValue==48) {
            return "";
        }
        if (languageValue==49) {
            return "";
        }
        if (languageValue==51) {
            return "";
        }
        if (languageValue==52) {
            return "";
        }
        if (languageValue==53) {
            return "";
        }
        if (languageValue==54) {
            return "kk";
        }
        if (languageValue==55) {
            return "";
        }
        if (languageValue==56) {
            return "";
        }
        if (languageValue==57) {
            return "";
        }
        if (languageValue==58) {
            return "";
        }
        if (languageValue==59) {
            return "";
        }
        if (languageValue==60) {
            return "";
        }
        return "";

    }



}
