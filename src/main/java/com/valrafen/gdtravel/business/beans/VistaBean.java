/*
 * All paths share one string; splitting "a.jpg\r\nb.jpg" on CRLF gives two paths.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * Photos of a station, as paths one per line (CRLF).
 */
public class VistaBean {
    private String photos;

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }
}
