/*
 * Empty Activity subclass that adds no behaviour of its own.
 */
package com.valrafen.gdtravel.business.base;

import android.app.Activity;

public class NavigateBaseActivity extends Activity {
}
