package com.valrafen.gdtravel.business.system.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

/**
 * ButterKnife binder for PhotosViewHolder. iv_photos must exist in the broken_photos layout, or
 * binding fails.
 */
public class PhotosAdapter$PhotosViewHolder$$ViewBinder<T extends PhotosAdapter.PhotosViewHolder>
    implements ButterKnife.ViewBinder<T>
{
    /**
     * Binds views for the specified target.
     *
     * @param finder The finder used to find the views during binding
     * @param obj The object into which the views should be bound
     * @param source The source from which bound views can be found
     */
    public void bind( ButterKnife.Finder finder, T obj, Object source )
    {
        obj.ivPhotos = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_photos, "field 'ivPhotos'"), R.id.iv_photos, "field 'ivPhotos'");
    }

    /**
     * Unbinds views that were bound by the bind method.
     *
     * @param obj The view holder whose views have previously been bound
     */
    public void unbind( T obj )
    {
        obj.ivPhotos = null;
    }
}
