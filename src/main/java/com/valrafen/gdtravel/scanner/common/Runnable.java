/*
 * Offers a static execAsync entry point that accepts an AsyncTask of any type.
 */
package com.valrafen.gdtravel.scanner.common;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

public class Runnable {

  public Runnable() {}

  @SuppressLint("NewApi")
  public static void execAsync(AsyncTask<?,?,?> task) {

  }

}
