/*
 * Gives the banner one page view: createView builds a center-cropped ImageView and UpdateUI loads
 * the page's image URL into it.
 */
package com.garbedor.pedestrian.main.homeFragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;

/**
 * One banner page: an ImageView that loads the page's image URL.
 */
public class NetworkImageHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Uses the ImageView built by createView, with default options based on
        // default_image_rectangle.
        ImageLoaderFactory.display(data, imageView,
                ImageLoaderFactory.getDefaultImageOptions(R.drawable.default_image_rectangle));
    }
}
