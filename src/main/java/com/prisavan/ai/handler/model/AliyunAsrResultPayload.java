/*
 * Holds one result payload as plain mutable fields, with no logic beyond getters and setters. The
 * text comes in three forms, result, fixed_result and unfixed_result, next to timing, confidence,
 * gender and per-word data. An optional nested AliyunAsrResultStashResult carries a second
 * snapshot of the same sentence. Field and accessor names keep their underscores, so the
 * bean-style property names read as audio_extra_info, begin_time and so on.
 */
package com.prisavan.ai.handler.model;

import java.util.List;

public class AliyunAsrResultPayload {
    private String audio_extra_info;
    /**
     * The int and double fields default to 0 and 0.0 when never set, so an absent value cannot be
     * told apart from a real zero.
     */
    private int begin_time;
    private double confidence;
    private String fixed_result;
    private String gender;
    private int gender_score;
    private int index;
    private String result;
    private String sentence_id;
    private int status;
    private int time;
    private String unfixed_result;
    /**
     * The list is stored and returned by reference. A caller that changes the list returned by
     * getWords changes this payload too, and the field stays null until setWords runs.
     */
    private List<String> words;
    /**
     * Stays null unless setStashResult is called, so readers must check it before using it.
     */
    private AliyunAsrResultStashResult stashResult;

    public String getAudio_extra_info() {
        return audio_extra_info;
    }

    public int getBegin_time() {
        return begin_time;
    }

    public double getConfidence() {
        return confidence;
    }

    public String getFixed_result() {
        return fixed_result;
    }

    public String getGender() {
        return gender;
    }

    public int getGender_score() {
        return gender_score;
    }

    public int getIndex() {
        return index;
    }

    public String getResult() {
        return result;
    }

    public String getSentence_id() {
        return sentence_id;
    }

    public AliyunAsrResultStashResult getStashResult() {
        return stashResult;
    }

    public int getStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }

    public String getUnfixed_result() {
        return unfixed_result;
    }

    public List<String> getWords() {
        return words;
    }

    public void setAudio_extra_info(String audio_extra_info) {
        this.audio_extra_info = audio_extra_info;
    }

    public void setBegin_time(int begin_time) {
        this.begin_time = begin_time;
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    public void setFixed_result(String fixed_result) {
        this.fixed_result = fixed_result;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGender_score(int gender_score) {
        this.gender_score = gender_score;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSentence_id(String sentence_id) {
        this.sentence_id = sentence_id;
    }

    public void setStashResult(AliyunAsrResultStashResult stashResult) {
        this.stashResult = stashResult;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUnfixed_result(String unfixed_result) {
        this.unfixed_result = unfixed_result;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }
}
