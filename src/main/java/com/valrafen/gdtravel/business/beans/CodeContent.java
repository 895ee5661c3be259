/*
 * Holds the single code string from the reply content; it is null until set.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * Content of the "authorize" reply: the code handed to "access_token".
 */
public class CodeContent {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
