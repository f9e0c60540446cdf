/*
 * Pages through the photo URIs from the intent in a ViewPager, starting at the "index" extra, and
 * lets the user remove the photo on screen. The index field is shared:
 * ComplainPicturePageChangeListener writes it on each page selection, and onClick reads it to pick
 * the photo to remove. A removal swaps in a new adapter so every page is rebuilt from the
 * shortened list. Any click that does not leave photos behind sets RESULT_OK with the list and
 * finishes.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.ui.photoview.PhotoView;

import java.util.ArrayList;

/**
 * Pages through the complaint's photos (extras "pics", the photo URIs, and "index"); the delete
 * icon drops the photo shown. Back hands the photos left to the caller as "pics".
 */
public class ComplainPicturePreViewActivity extends BaseActivity {
    View back;
    TextView title;
    ImageView right;
    ViewPager viewpager;
    /**
     * Position of the photo on screen, kept in range of pics after each removal.
     */
    int index;

    private ArrayList<String> pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_picture_pre_view);
        pics = getIntent().getStringArrayListExtra("pics");
        // A missing extra becomes an empty list, so the pager shows no pages and onClick skips the
        // removal and just returns the empty list.
        if (pics == null) {
            pics = new ArrayList<>();
        }
        index = getIntent().getIntExtra("index", 0);
        title.setText("图片预览");
        viewpager.setAdapter(new PicAdapter());
        viewpager.addOnPageChangeListener(new ComplainPicturePageChangeListener(this));
        viewpager.setCurrentItem(index);
    }

    public void onClick(View view) {
        // The bound check keeps remove from throwing; with an empty list the click falls through
        // to returning the result.
        if (view.getId() == R.id.iv_icon && index < pics.size()) {
            pics.remove(index);
            // Clamps to the new last item: with 3 photos and index 2 removed, size is 2 and index
            // becomes min(2, 1) = 1; when the last photo goes, index becomes -1 but the code below
            // finishes.
            index = Math.min(index, pics.size() - 1);
            viewpager.setAdapter(new PicAdapter());
            viewpager.setCurrentItem(index);
            // Only a removal that leaves photos keeps the screen open.
            if (!pics.isEmpty()) {
                return;
            }
        }
        setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("pics", pics));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through onClick with the back view, so it ends the screen and returns the
        // list in the same way.
        onClick(back);
    }

    private class PicAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photo = new PhotoView(container.getContext());
            ImageLoaderFactory.display(pics.get(position), photo, ImageLoaderFactory.getDefaultImageOptions(R.drawable.zhao_pian));
            container.addView(photo);
            return photo;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and re-create every page when the data changes,
            // so a removed photo does not stay on screen.
            return POSITION_NONE;
        }
    }
}
