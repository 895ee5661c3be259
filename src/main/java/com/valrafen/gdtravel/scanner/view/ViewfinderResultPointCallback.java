/*
 * Receives candidate points that the ZXing decoder reports during a scan. It hands each point to
 * the ViewfinderView given at construction, which collects them through addPossibleResultPoint.
 */
package com.valrafen.gdtravel.scanner.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Simple adapter to send result points to the viewfinder.
 */
public final class ViewfinderResultPointCallback implements ResultPointCallback {

  private final ViewfinderView viewfinderView;

  public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
    this.viewfinderView = viewfinderView;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
    viewfinderView.addPossibleResultPoint(point);
  }
}
