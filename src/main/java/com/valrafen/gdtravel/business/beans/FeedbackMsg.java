/*
 * Plain holder of two strings for a feedback notice: the reply content and its time, with the time
 * kept as text rather than a parsed date.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * Notice content of a feedback reply.
 */
public class FeedbackMsg {
    private String feedbackContent;
    private String feedbackTime;

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }
}
