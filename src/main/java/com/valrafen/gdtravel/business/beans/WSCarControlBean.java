/*
 * Plain holder of the message fields. content is stored still encoded and encrypted, so Base64
 * decoding and decryption happen in the code that reads it. code and type are primitives and are 0
 * until set.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * A message on the car-control websocket: code 0 is success, type is a tcpbean.MsgType value and
 * content the Base64 of the AES-encrypted body.
 */
public class WSCarControlBean {
    private int code;
    private int type;
    private String content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
