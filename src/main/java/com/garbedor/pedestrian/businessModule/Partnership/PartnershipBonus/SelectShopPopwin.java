/*
 * Shows a full-screen popup that lists shop names, highlights the current shop's row and reports
 * the tapped row's position to a SelectListener. The constructor stores the list and the current
 * name, then builds the view at once, so the adapter reads the list passed in here. setListener
 * must be called before a row can be tapped, because item clicks call the listener without a
 * check. A touch on the root layout dismisses the popup.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

import java.util.ArrayList;

public class SelectShopPopwin extends PopupWindow {

    private Context mContext;
    private ArrayList<String> mShowList;
    private String mNowShopName;
    ListView mListView;
    private SelectListener mSelectListener;

    public SelectShopPopwin(Context context, ArrayList<String> showList, String nowShopName) {
        mContext=context;
        mShowList=showList;
        mNowShopName=nowShopName;
        initView();

    }

    public void setListener(SelectListener selectListener) {
        mSelectListener=selectListener;
    }

    private void initView() {
        View mPopView = LayoutInflater.from(mContext).inflate(R.layout.layout_single_row_select_popwindow, null);

        RelativeLayout rl_root = (RelativeLayout) mPopView.findViewById(R.id.rl_root);
        // dismiss is called on the first touch event that reaches the root layout, and returning
        // true consumes that event.
        rl_root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

        mListView = (ListView) mPopView.findViewById(R.id.listview);
        mListView.setAdapter(new ShowAdapter());
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The trace engine calls bracket the listener call, entering before it and exiting
                // after it. onSelected receives the adapter position, which is an index into the
                // constructor's list.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                mSelectListener.onSelected(position);
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        setTouchable(true);
        setFocusable(true);
        // A non-null background, together with setFocusable, lets the window close on back press
        // and outside touches. 0x4D000000 is black at alpha 0x4D, about 30% opacity, which dims
        // what is behind the popup.
        setBackgroundDrawable(new ColorDrawable(0x4D000000));
        setAnimationStyle(R.style.FadeInPopWin);
        setContentView(mPopView);
        // Matching the parent in both directions makes the popup fill the screen, so the root
        // layout receives the taps that land outside the list.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public class ShowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mShowList.size();
        }


        public String getItem(int position) {
            return mShowList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so callers must identify rows by position, not by id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call builds a new TextView and ignores convertView, so rows are never recycled.
            TextView name = new TextView(parent.getContext());
            name.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            name.setHeight(OdyUtil.dip2px(46));
            name.setTextSize(17);
            name.setGravity(Gravity.CENTER);
            name.setPadding(OdyUtil.dip2px(10),0,OdyUtil.dip2px(10),0);

            // equals compares by value: if two entries equal mNowShopName, both rows turn green
            // (0xFF56BA22), and all other rows stay dark grey (0xFF333333).
            if(mShowList.get(position).equals(mNowShopName)){
                name.setTextColor(0xFF56BA22);
            }else {
                name.setTextColor(0xFF333333);
            }

            name.setText(mShowList.get(position));
            return name;
        }
    }
    public interface SelectListener{
        public void onSelected(int whichPos);
    }
}
