/*
 * Holds one meeting record: name, summary, content, the original transcript text and an optional
 * list of chapter summaries. toString prints every field and lists chapters through each
 * ChapterSummary's toString.
 */
package com.prisavan.ai.handler.model;

import java.util.List;

public class AiMeeting {

    private String meetingName;           // 会议名称
    private String summary;               // 摘要
    private String content;               // 会议内容
    /**
     * May stay null. toString then prints "null" for it.
     */
    private List<ChapterSummary> chapterSummaryList; // 章节摘要列表
    private String original;              // 原始会议记录

    public List<ChapterSummary> getChapterSummaryList() {
        return chapterSummaryList;
    }

    public String getContent() {
        return content;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getOriginal() {
        return original;
    }

    public String getSummary() {
        return summary;
    }

    public void setChapterSummaryList(List<ChapterSummary> chapterSummaryList) {
        this.chapterSummaryList = chapterSummaryList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public String toString() {
        return "AiMeeting{" +
                "meetingName='" + meetingName + '\'' +
                ", summary='" + summary + '\'' +
                ", content='" + content + '\'' +
                ", chapterSummaryList=" + chapterSummaryList +
                ", original='" + original + '\'' +
                '}';
    }

    // 章节摘要内部类
    public static class ChapterSummary {
        /**
         * Title and body of one chapter. Both stay null when the no-argument constructor is used.
         */
        private String title;
        private String content;

        /**
         * Allows building a chapter empty and filling it through the setters.
         */
        public ChapterSummary() {
        }

        public ChapterSummary(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "ChapterSummary{" +
                    "title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
