/*
 * Binds the popup's province label, city label and grid for CityPopupView.ViewHolder; each lookup
 * throws if its id is missing from the inflated view, and unbind nulls all three.
 */
package com.valrafen.gdtravel.widget;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class CityPopupView$ViewHolder$$ViewBinder<T extends CityPopupView.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.userPro = finder.castView(finder.findRequiredView(source, R.id.user_pro, "field 'userPro'"), R.id.user_pro, "field 'userPro'");
        target.userCity = finder.castView(finder.findRequiredView(source, R.id.user_city, "field 'userCity'"), R.id.user_city, "field 'userCity'");
        target.cityGrid = finder.castView(finder.findRequiredView(source, R.id.city_grid, "field 'cityGrid'"), R.id.city_grid, "field 'cityGrid'");
    }

    @Override
    public void unbind(T target) {
        target.userPro = null;
        target.userCity = null;
        target.cityGrid = null;
    }
}
