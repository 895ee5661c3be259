// Stand-in for the maker's Bluetooth car-box library (com.valrafen.blelibrary, not served):
// why a Bluetooth operation failed.
package com.valrafen.blelibrary.exception;

public class BleException extends Exception {
    public static final int ERROR_NOT_FOUND_DEVICE = 1;
    public static final int ERROR_NOT_CONNECTED = 2;

    private final int code;

    public BleException(int code, String description) {
        super(description);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", description=" + getMessage() + "}";
    }
}
