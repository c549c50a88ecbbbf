/*
 * Carries a snapshot of one sentence in mutable fields with plain accessors: begin and current
 * times, full, fixed and unfixed text, and a word list. It implements Serializable, so an instance
 * can be written out only when the List instance it holds is itself serializable.
 */
package com.prisavan.ai.handler.model;

import java.io.Serializable;
import java.util.List;

public class AliyunAsrResultStashResult implements Serializable {

    private int beginTime;
    private int currentTime;
    private String fixedText;
    /**
     * sentenceId is an int here, while AliyunAsrResultPayload keeps sentence_id as a String, so
     * moving a value between the two needs a conversion.
     */
    private int sentenceId;
    private String text;
    private String unfixedText;
    /**
     * Kept by reference: the list passed to setWords is the same one getWords returns.
     */
    private List<String> words;

    public int getBeginTime() {
        return beginTime;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public String getFixedText() {
        return fixedText;
    }

    public int getSentenceId() {
        return sentenceId;
    }

    public String getText() {
        return text;
    }

    public String getUnfixedText() {
        return unfixedText;
    }

    public List<String> getWords() {
        return words;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public void setFixedText(String fixedText) {
        this.fixedText = fixedText;
    }

    public void setSentenceId(int sentenceId) {
        this.sentenceId = sentenceId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUnfixedText(String unfixedText) {
        this.unfixedText = unfixedText;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }
}
