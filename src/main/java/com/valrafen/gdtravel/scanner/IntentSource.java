package com.valrafen.gdtravel.scanner;

/**
 * Where a scan request came from; NONE covers any other origin.
 */
public enum  IntentSource {

  /** From a native app like Barcode Scanner. */
  NATIVE_APP_INTENT,

  /** From a product search bookmarklet. */
  PRODUCT_SEARCH_LINK,

  /** From a ZXing network bookmarklet. */
  ZXING_LINK,

  /** From some other source, i.e., not one of the known sources above. */
  NONE
}
