package com.valrafen.gdtravel.business.reserve.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * ButterKnife view binder for SelectSitesActivity. It assigns the activity's package-private view
 * fields from the layout. findRequiredView fails binding if any listed id is missing from
 * layout_activity_select_sites.
 */
public class SelectSitesActivity$$ViewBinder<T extends SelectSitesActivity>
    implements ButterKnife.ViewBinder<T>
{
    /**
     * Binds views for the specified target.
     *
     * @param finder The finder used to find the views during binding
     * @param obj The object into which the views should be bound
     * @param source The source from which bound views can be found
     */
    public void bind( final ButterKnife.Finder finder, final T obj, Object source )
    {
        obj.titleBar = (TitleBarView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        obj.mapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.mapview, "field 'mapView'"), R.id.mapview, "field 'mapView'");
        // conform_sites is both a field and the click target, so one lookup serves both.
        View view = (View) finder.findRequiredView(source, R.id.conform_sites, "field 'conformSites' and method 'onClick'");
        obj.conformSites = (TextView) finder.castView(view, R.id.conform_sites, "field 'conformSites'");
        // The debouncing listener ignores a second tap that arrives before the first is handled,
        // so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick( View v )
            {
                obj.onClick( v );
            }
        });
        obj.siteName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.site_name, "field 'siteName'"), R.id.site_name, "field 'siteName'");
        obj.siteAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.site_address, "field 'siteAddress'"), R.id.site_address, "field 'siteAddress'");
        obj.siteInfo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.site_info, "field 'siteInfo'"), R.id.site_info, "field 'siteInfo'");
        obj.locationImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.location_img, "field 'locationImg'"), R.id.location_img, "field 'locationImg'");
        obj.locationBtn = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.location_btn, "field 'locationBtn'"), R.id.location_btn, "field 'locationBtn'");
    }

    /**
     * Unbinds views that were bound by the bind method.
     *
     * @param obj The fragment or activity that the views have previously been bound
     */
    public void unbind( T obj )
    {
        // After unbind every view field is null, so nothing may touch these fields later.
        obj.titleBar = null;
        obj.mapView = null;
        obj.conformSites = null;
        obj.siteName = null;
        obj.siteAddress = null;
        obj.siteInfo = null;
        obj.locationImg = null;
        obj.locationBtn = null;
    }
}
