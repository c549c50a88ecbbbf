/*
 * Turns a HealthData snapshot into a JSON request, sends it to AFlash.analyzeData and maps the
 * reply into a HealthAnalysisResult. start() builds the payload with toJSONObject and passes the
 * onSuccess and onFailure callbacks. onSuccess parses the reply with Gson and, when a report is
 * present, sends the result to BluetoothSDK and then to FenvaBex. Every error path (null input, an
 * empty or unparsable reply, an AFlash failure, an exception thrown by the call) goes through
 * failed(). The isCanceled flag is shared by the callbacks and failed(), and only cancel() sets
 * it.
 */
package com.prisavan.ai.handler.impl;

import kotlin.jvm.functions.Function3;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.prisavan.ai.handler.model.HealthDataAnalysisReport;
import com.prisavan.ai.handler.model.HealthDataAnalysisWrapper;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.HealthAnalysisResult;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.HealthData;
import com.chat.lib.AFlash;
import com.qw.lib.data.ErrorCode;
import com.qw.lib.data.SubscriptionInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.fenvabex.FenvaBex;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends one health-data analysis request through AFlash. The outcome, a result or an error code,
 * goes to both BluetoothSDK and FenvaBex. Nothing more is reported once cancel() has been called.
 */
public class AFlashHealthAnalysisHandler {

  /**
   * Log tag for every FenvaBex log call made by the callbacks and by start().
   */
  private static String TAG = AFlashHealthAnalysisHandler.class.getSimpleName();

  /**
   * Starts false and is set to true only by cancel(). Nothing resets it, so a canceled handler
   * reports nothing for any later start() either.
   */
  private boolean isCanceled = false;

  /**
   * The reply is logged before the cancel check, so a canceled request still shows up in the log.
   * An empty reply and an unparsable reply both end as 80007.
   */
  private final Function3<String, String, SubscriptionInfo, Unit> onSuccess = (requestId, response, subscriptionInfo) -> {
    FenvaBex.logInfo(TAG, "成功了，数据：" + response);

    if (isCanceled) {
      return Unit.INSTANCE;
    }

    if (TextUtils.isEmpty(response)) {
      failed(80007, FenvaBex.getInstance().getErrorMessage(80007));
      FenvaBex.logInfo(TAG, "不会这里调用吧：" + response);
      return Unit.INSTANCE;
    }

    // Line breaks are removed from the whole reply before parsing, including any that sit inside
    // string values.
    String healthJson = response.replace("\n", "");
    Gson gson = new Gson();
    HealthDataAnalysisWrapper wrapper;
    try {
      wrapper = gson.fromJson(healthJson, HealthDataAnalysisWrapper.class);
    } catch (JsonParseException e) {
      // A parse error is treated like a missing report, so both lead to the 80007 branch below.
      wrapper = null;
    }

    if (wrapper != null && wrapper.getHealthDataAnalysisReport() != null) {
      HealthDataAnalysisReport healthDataAnalysis = wrapper.getHealthDataAnalysisReport();

      HealthAnalysisResult aiHealthAnalysisResult = new HealthAnalysisResult();

      // Field names differ between the two models: steps maps to step, bloodOxygen to SpO2,
      // bloodPressure to bp and conclusion to summary.
      aiHealthAnalysisResult.setStep(healthDataAnalysis.getSteps());
      aiHealthAnalysisResult.setSleep(healthDataAnalysis.getSleep());
      aiHealthAnalysisResult.setHeartRate(healthDataAnalysis.getHeartRate());
      aiHealthAnalysisResult.setSpO2(healthDataAnalysis.getBloodOxygen());
      aiHealthAnalysisResult.setBp(healthDataAnalysis.getBloodPressure());
      aiHealthAnalysisResult.setStress(healthDataAnalysis.getStress());
      String pai = healthDataAnalysis.getPAI();
      // Both "PAI" and "Pai" are replaced with FenvaBex's tag. This is skipped when either value
      // is empty. replaceAll treats the tag as a regex replacement, so '$' or '\' in it has
      // special meaning.
      if (!TextUtils.isEmpty(pai) && !TextUtils.isEmpty(FenvaBex.getInstance().tag)) {
          pai = pai.replaceAll("PAI", FenvaBex.getInstance().tag);
          pai = pai.replaceAll("Pai", FenvaBex.getInstance().tag);
      }
      aiHealthAnalysisResult.setPAI(pai);
      aiHealthAnalysisResult.setWeight(healthDataAnalysis.getWeight());
      aiHealthAnalysisResult.setSummary(healthDataAnalysis.getConclusion());
      // BluetoothSDK is told first, then FenvaBex. Code 0 with a null message marks success.
      BluetoothSDK.setAiHealthAnalysisResult(aiHealthAnalysisResult, 0, null);
      FenvaBex.getInstance().onHealthAnalysisCompleted(aiHealthAnalysisResult, 0, null);
    } else {
      FenvaBex.logError(TAG, "json转成对象出错了：" + healthJson);

      failed(80007, FenvaBex.getInstance().getErrorMessage(80007));
    }

    return Unit.INSTANCE;
  };

  /**
   * The error code text is parsed as an int, and the message is passed on unchanged. For example,
   * "80012" gives 80012, while a non-numeric or null code text gives 80031.
   */
  private final Function2<String, ErrorCode, Unit> onFailure = (requestId, code) -> {
    FenvaBex.logError(TAG, "出错了：code: " + 80031 + ", msg: " + code.getMessage());
    int errCode;
    try {
      errCode = Integer.parseInt(code.getCode());
    } catch (Exception e) {
      FenvaBex.logInfo("【数据转换】", "回调失败：" + e);
      errCode = 80031;
    }
    failed(errCode, code.getMessage());
    return Unit.INSTANCE;
  };

  /**
   * Shared error path that does nothing after cancel(). BluetoothSDK gets the message FenvaBex
   * looks up for errCode, while onHealthAnalysisCompleted gets msg as given.
   */
  private void failed(int errCode, String msg) {
    if (isCanceled) {
      return;
    }

    // BluetoothSDK is told first, then FenvaBex, the same order as on success.
    BluetoothSDK.setAiHealthAnalysisResult(null, errCode, FenvaBex.getInstance().getErrorMessage(errCode));
    FenvaBex.getInstance().onHealthAnalysisCompleted(null, errCode, msg);
  }

  /**
   * Uses the device's default time zone. Calendar.add carries across month and year ends, so n = 0
   * gives today and n = 1 gives yesterday.
   */
  private String getDateMinusNDays(int n) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DAY_OF_YEAR, -n);
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    return sdf.format(calendar.getTime());
  }

  /**
   * analysisType is always 1, and "data" is added only when the daily list is non-null. Every
   * entry repeats the gender, age, weight and height of the snapshot. Any exception is logged and
   * whatever was already built is returned.
   */
  private JSONObject toJSONObject(HealthData healthData) {
    JSONObject jsonObject = new JSONObject();

    try {
      jsonObject.put("analysisType", 1);
      if (healthData.getDailyDataList() != null) {
        JSONArray jsonArray = new JSONArray();

        for (HealthData.DailyData dailyData : healthData.getDailyDataList()) {
          JSONObject dataJsonObject = new JSONObject();
          dataJsonObject.put("day", getDateMinusNDays(dailyData.getDay()));
          dataJsonObject.put("gender", healthData.getGender());
          dataJsonObject.put("age", healthData.getAge());

          String weightUnit = "kg";
          float realWeight = 1.0f;
          // When unit is 1, weight is shown in pounds. The stored value is divided by 10 and
          // scaled by 2.2. For example, 705 gives "70.5kg" with unit 0 and 705 / 10 × 2.2 gives
          // "155.1lb" with unit 1.
          if (healthData.getUnit() == 1) {
            weightUnit = "lb";
            realWeight = 2.2f;
          }
          dataJsonObject.put("weight", String.format(Locale.ENGLISH, "%.1f" + weightUnit, healthData.getWeight() / 10.0f * realWeight));

          // This numeric value is replaced below by a text value under the same key.
          dataJsonObject.put("height", healthData.getHeight());
          String heightStr = healthData.getHeight()+"cm";
          if (healthData.getUnit() == 1) {
            // Converts centimetres to feet and inches. For example, 180 cm is 70.87 in, which is 5
            // ft with 10.87 in left over, rounded to 11, giving "5 ft 11 in".
            double inches = healthData.getHeight() / 2.54;
            int totalFeet = (int) Math.floor(inches / 12.0);
            int totalInches = (int) Math.round(inches - (totalFeet * 12));
            // Handles a remainder that rounds up to a full foot. For example, 182.5 cm is 71.85
            // in, which is 5 ft with 11.85 in left, rounding to 12, so the result becomes "6 ft 0
            // in".
            if (totalInches == 12) {
              totalFeet++;
              totalInches = 0;
            }
            heightStr = totalFeet + " ft " + totalInches + " in";
          }
          dataJsonObject.put("height", heightStr);

          // A zero or negative value counts as no reading, so the key is left out. Ranged metrics
          // need min, max and avg all above zero and are written as "min/max/avg".
          if (dailyData.getStep() > 0) {
            dataJsonObject.put("step", dailyData.getStep());
          }
          if (dailyData.getMinHr() > 0 && dailyData.getMaxHr() > 0 && dailyData.getAvgHr() > 0) {
            dataJsonObject.put("hr", dailyData.getMinHr() + "/" + dailyData.getMaxHr() + "/" + dailyData.getAvgHr());
          }
          if (dailyData.getMinSpO2() > 0 && dailyData.getMaxSpO2() > 0 && dailyData.getAvgSpO2() > 0) {
            dataJsonObject.put("sao2", dailyData.getMinSpO2() + "/" + dailyData.getMaxSpO2() + "/" + dailyData.getAvgSpO2());
          }
          if (dailyData.getMinStress() > 0 && dailyData.getMaxStress() > 0 && dailyData.getAvgStress() > 0) {
            dataJsonObject.put("stress", dailyData.getMinStress() + "/" + dailyData.getMaxStress() + "/" + dailyData.getAvgStress());
          }
          if (dailyData.getSleep() > 0) {
            dataJsonObject.put("sleep", ""+dailyData.getSleep());
          }
          // Each blood pressure entry is written as "systolic/diastolic" and is added only when
          // the reading object is non-null.
          if (dailyData.getMinBP() != null) {
            dataJsonObject.put("pressureLow", dailyData.getMinBP().getSystolic() + "/" + dailyData.getMinBP().getDiastolic());
          }
          if (dailyData.getMaxBP() != null) {
            dataJsonObject.put("pressureHigh", dailyData.getMaxBP().getSystolic() + "/" + dailyData.getMaxBP().getDiastolic());
          }
          if (dailyData.getAvgBP() != null) {
            dataJsonObject.put("pressureAvg", dailyData.getAvgBP().getSystolic() + "/" + dailyData.getAvgBP().getDiastolic());
          }
          if (dailyData.getPAI() > 0) {
            dataJsonObject.put("pai", ""+dailyData.getPAI());
          }

          jsonArray.put(dataJsonObject);
        }
        jsonObject.put("data", jsonArray);
      }
    } catch (Exception e) {
      FenvaBex.logInfo("【数据转换】", "报错了：" + e);
    }

    return jsonObject;
  }

  /**
   * Only sets the flag. The AFlash request keeps running, and its later callbacks just stop
   * reporting.
   */
  public void cancel() {
    isCanceled = true;
  }

  /**
   * Null input fails at once with 80006. The current time in milliseconds is the requestId.
   * deviceId stays empty when FenvaBex has no device info. An exception thrown by analyzeData
   * itself is reported as -1.
   */
  public void start(HealthData healthData) {
    if (healthData == null) {
      failed(80006, FenvaBex.getInstance().getErrorMessage(80006));
      return;
    }
    // Two start() calls in the same millisecond get the same requestId.
    String requestId = System.currentTimeMillis() + "";
    String deviceId = "";
    if (FenvaBex.getInstance().deviceInfo != null) {
      deviceId = FenvaBex.getInstance().deviceInfo.getId();
    }
    JSONObject jsonObject = toJSONObject(healthData);

    FenvaBex.logInfo(TAG, "开始生成报告：" + jsonObject);

    try {
      // Only exceptions thrown during this call are caught here. Outcomes delivered later come
      // through onSuccess and onFailure.
      AFlash.Companion.getInstance().analyzeData(FenvaBex.getInstance().getContext(), requestId, deviceId, null, jsonObject, onSuccess, onFailure);
    } catch (Exception e) {
      failed(-1, FenvaBex.getInstance().getErrorMessage(-1));
      FenvaBex.logError(TAG, "请求分析健康数据移除：" + e.getMessage());
    }
  }

}
