/*
 * Serializable holder of a single string field, the article content, read and written through its
 * getter and setter.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

/**
 * An article (manual page, rule) as HTML text.
 */
public class ArticleContent implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
