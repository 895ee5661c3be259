/*
 * Contract for a source of CardViews: a count, the card at each position, and a maximum elevation
 * factor that can be read and set.
 */
package com.valrafen.gdtravel.widget;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int getCount();

    int getMaxElevationFactor();

    void setMaxElevationFactor(int maxElevationFactor);

    CardView getCardViewAt(int position);

}
