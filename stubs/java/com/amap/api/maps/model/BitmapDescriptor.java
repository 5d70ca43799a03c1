// Stand-in for the AMap 3D map SDK (com.amap.api.maps, a map renderer that cannot be had here): an icon, from a bitmap or from a drawable resource drawn when first needed.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    /** The icon's bitmap, or null when its resource can't be drawn. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resId != 0) {
            try {
                Drawable drawable = ContextCompat.getDrawable(context, resId);
                int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(new Canvas(bitmap));
            } catch (RuntimeException e) {
                return null;
            }
        }
        return bitmap;
    }
}
