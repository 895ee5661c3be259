/*
 * Binds the city grid cell's one name TextView by id, throwing if the cell layout lacks it, and
 * clears it in unbind.
 */
package com.valrafen.gdtravel.widget;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class CityPopupView$GridAdapter$ViewHolder$$ViewBinder<T extends CityPopupView.GridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.cityName = finder.castView(finder.findRequiredView(source, R.id.city_name, "field 'cityName'"), R.id.city_name, "field 'cityName'");
    }

    @Override
    public void unbind(T target) {
        target.cityName = null;
    }
}
