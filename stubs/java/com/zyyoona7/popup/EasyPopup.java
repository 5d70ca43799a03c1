// Replacement for EasyPopup (com.zyyoona7, not served): a PopupWindow holding an inflated layout,
// shown at a position relative to an anchor view.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    /** Vertical places: centred on the anchor, above, below, top edges aligned, bottom edges aligned. */
    public static final int V_CENTER = 0, V_ABOVE = 1, V_BELOW = 2, V_ALIGN_TOP = 3, V_ALIGN_BOTTOM = 4;
    /** Horizontal places: centred on the anchor, left of it, right of it, left edges aligned, right edges aligned. */
    public static final int H_CENTER = 0, H_LEFT = 1, H_RIGHT = 2, H_ALIGN_LEFT = 3, H_ALIGN_RIGHT = 4;

    private final PopupWindow window = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        window.setContentView(LayoutInflater.from(context).inflate(layoutId, null));
        return this;
    }

    /** Finishes the set-up: outside touches dismiss the popup. */
    public EasyPopup apply() {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        return this;
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        View content = window.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        // showAsDropDown places the popup's top-left at the anchor's bottom-left, then shifts it.
        switch (vertGravity) {
            case V_ABOVE: y -= anchor.getHeight() + h; break;
            case V_ALIGN_TOP: y -= anchor.getHeight(); break;
            case V_ALIGN_BOTTOM: y -= h; break;
            case V_CENTER: y -= anchor.getHeight() / 2 + h / 2; break;
            default: break;
        }
        switch (horizGravity) {
            case H_LEFT: x -= w; break;
            case H_RIGHT: x += anchor.getWidth(); break;
            case H_ALIGN_RIGHT: x += anchor.getWidth() - w; break;
            case H_CENTER: x += anchor.getWidth() / 2 - w / 2; break;
            default: break;
        }
        window.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        window.dismiss();
    }
}
