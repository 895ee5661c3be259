/*
 * Callbacks through which CarControlWS reports each command outcome to its host, always on the
 * main thread.
 */
package com.valrafen.gdtravel.command;

public interface CarControlWSResult {



    void onHonkSuccess();

    void onOpenSuccess();

    void onCloseSuccess();

    void onStopRentSuccess();

    void onControlError();

    void onRentCarSuccess();

    void onBeforeRent();

    void onOrderFailed();
}
