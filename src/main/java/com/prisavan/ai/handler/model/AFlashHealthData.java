/*
 * Model for a health analysis request. It holds profile values (age, gender, height, weight) as
 * Integers plus a list of per-day Data entries whose readings are all strings. Range setters on
 * Data join three values into "min/max/avg" text. analysisType starts at 15 until it is set.
 */
package com.prisavan.ai.handler.model;

import java.util.List;

public class AFlashHealthData {

  /**
   * Default type for a new instance. setAnalysisType overwrites it, and null is accepted.
   */
  private Integer analysisType = 15;
  private List<Data> data;
  private Integer age;    // 年龄
  private Integer gender; // 性别
  private Integer height; // 身高
  private Integer weight; // 体重

  /**
   * Non-static inner class with a public constructor, so callers create entries with
   * outer.new Data(). Each instance is tied to an outer instance.
   */
  public class Data {
    /**
     * Filled only through setDate. No code here formats it.
     */
    public String date;    // 日期
    public String hr;      // 最小/最大/平均心率（"55/100/66"）
    public String sao2;    // 最小/最大/平均血氧（"53/100/95"）
    public String sleep;   // 睡眠时长
    public String stress;  // 最小/最大/平均压力（"26/95/40"）
    public String step;    // 步数
    public String height;
    public String weight;
    public String age;
    public String gender;
    public String pai;

    public Data() {
    }

    public String getAge() {
      return age;
    }

    public String getDate() {
      return date;
    }

    public String getGender() {
      return gender;
    }

    public String getHeight() {
      return height;
    }

    public String getHr() {
      return hr;
    }

    public String getPai() {
      return pai;
    }

    public String getSao2() {
      return sao2;
    }

    public String getSleep() {
      return sleep;
    }

    public String getStep() {
      return step;
    }

    public String getStress() {
      return stress;
    }

    public String getWeight() {
      return weight;
    }

    public void setAge(String age) {
      this.age = age;
    }

    public void setDate(String date) {
      this.date = date;
    }

    public void setGender(String gender) {
      this.gender = gender;
    }

    public void setHeight(String height) {
      this.height = height;
    }

    /**
     * Joins with slashes. For example, setHr(55, 100, 66) gives "55/100/66". A null argument
     * appears as the text "null".
     */
    public void setHr(Integer min, Integer max, Integer avg) {
      this.hr = min+"/"+max+"/"+avg;
    }

    /**
     * Builds the same "min/max/avg" text as setHr, even though pai is a single string field.
     */
    public void setPai(Integer min, Integer max, Integer avg) {
      this.pai = min+"/"+max+"/"+avg;
    }

    public void setSao2(Integer min, Integer max, Integer avg) {
      this.sao2 = min+"/"+max+"/"+avg;
    }

    /**
     * Stores the number as text. A null argument is stored as the text "null".
     */
    public void setSleep(Integer sleepTime) {
      this.sleep = ""+sleepTime;
    }

    /**
     * A null argument is stored as the text "null", the same as setSleep.
     */
    public void setStep(Integer step) {
      this.step = ""+step;
    }

    public void setStress(Integer min, Integer max, Integer avg) {
      this.stress = min+"/"+max+"/"+avg;
    }

    public void setWeight(String weight) {
      this.weight = weight;
    }
  }

  public Integer getAnalysisType() {
    return analysisType;
  }

  public List<Data> getData() {
    return data;
  }

  public void setAge(Integer age) {
    this.age = age;
  }

  public void setAnalysisType(Integer analysisType) {
    this.analysisType = analysisType;
  }

  public void setData(List<Data> data) {
    this.data = data;
  }

  public void setGender(Integer gender) {
    this.gender = gender;
  }

  public void setHeight(Integer height) {
    this.height = height;
  }

  public void setWeight(Integer weight) {
    this.weight = weight;
  }
}
