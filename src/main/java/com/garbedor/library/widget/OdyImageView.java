/*
 * Guards the drawee image view's URI setters against empty input. A null Uri is ignored, and a
 * string URL is parsed into a Uri only when OdyUtil.isEmpty reports it non-empty.
 */
package com.garbedor.library.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garbedor.util.OdyUtil;

public class OdyImageView extends SimpleDraweeView {
    public OdyImageView(Context context) {
        super(context);
    }

    public OdyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OdyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OdyImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void setImageURI(Uri uri) {
        // A null Uri leaves the current image in place instead of being passed on.
        if (uri!=null)
            super.setImageURI(uri);
    }

    public void setImageURI(String url) {
        // A non-empty string goes through the Uri overload above, so its null check also applies.
        if (!OdyUtil.isEmpty(url))
            setImageURI(Uri.parse(url));

    }
}
