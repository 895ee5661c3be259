/*
 * Two picture sources, 1 for the album and 2 for the camera, read through getValue.
 */
package com.valrafen.gdtravel.enums;

/**
 * 选图来源，值用作 startActivityForResult 的请求码
 */
public enum PhotoPath {

    PhotoAlbum(1),
    CAMERA(2);

    private int intValue;

    public int getValue() {
        return intValue;
    }

    PhotoPath(int value) {
        intValue = value;
    }
}
