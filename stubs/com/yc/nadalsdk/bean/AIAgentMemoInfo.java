// Stand-in for the nadal watch SDK's a i agent memo info (com.yc.nadalsdk.bean.AIAgentMemoInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class AIAgentMemoInfo {
    private String answerContent;
    private String questionContent;
    private int timestamp;

    public String getAnswerContent() { return answerContent; }

    public void setAnswerContent(String answerContent) { this.answerContent = answerContent; }

    public String getQuestionContent() { return questionContent; }

    public void setQuestionContent(String questionContent) { this.questionContent = questionContent; }

    public int getTimestamp() { return timestamp; }

    public void setTimestamp(int timestamp) { this.timestamp = timestamp; }
}
