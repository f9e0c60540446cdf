/*
 * Lets the user pick a free appointment slot on one of the next five days for a merchant and
 * technician. onCreate computes the five dates from the device clock, labels the tabs and selects
 * day 0. Each chooseDay call asks the presenter for that day's slot states, which come back
 * through showChooseTime into a new grid adapter. The adapter reports the tapped slot through
 * getPosition and then calls finishActivity, which returns the slot only if that item ended up
 * flagged. chosen, mBean and dateValue are the state those callbacks share.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseTime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 选择到店时间: five day tabs from today and the slots of the chosen day. A free slot returns
 * appointTimeStr ("yyyy-MM-dd HH:mm"), dateValue and dateTime. Extras: merchantId, technicianId.
 */
public class CommitReservationChooseTimeActivity extends BaseActivity implements CommitReservationTimeView, View.OnClickListener,
        CommitReservationTimeGridViewAdapter.ChooseTimeId, CommitReservationTimeGridViewAdapter.FinishActivityListener {
    RelativeLayout rl_big_back;
    LinearLayout ll_day_one;
    TextView tv_today;
    TextView tv_day_one;
    LinearLayout ll_day_two;
    TextView tv_tomorrow;
    TextView tv_day_two;
    LinearLayout ll_day_three;
    TextView tv_day_three;
    LinearLayout ll_day_four;
    TextView tv_day_four;
    LinearLayout ll_day_five;
    TextView tv_day_five;
    GridView gridView_time_state;

    private CommitReservationTimePresenter mPresenter;
    private CommitReservationTimeBean mBean;
    private String merchantId;
    private String technicianId;
    /**
     * Index i holds today plus i days in yyyy-MM-dd form; chooseDay copies one entry into
     * dateValue for both the request and the result.
     */
    private String[] dateValues = new String[5];
    private String dateValue;
    /**
     * Slot index reported by the adapter, or -1 while nothing is chosen for the loaded day.
     */
    private int chosen = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_reservation_choose_time);
        merchantId = getIntent().getStringExtra("merchantId");
        technicianId = getIntent().getStringExtra("technicianId");
        mPresenter = new CommitReservationTimePresenterImpl(this);
        SimpleDateFormat value = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat label = new SimpleDateFormat("MM-dd", Locale.CHINA);
        SimpleDateFormat week = new SimpleDateFormat("EEE MM-dd", Locale.CHINA);
        TextView[] days = {tv_day_one, tv_day_two, tv_day_three, tv_day_four, tv_day_five};
        // One Calendar is advanced a day per loop, so month and year rollovers are handled by
        // Calendar rather than by adding to the day number.
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 5; i++) {
            Date d = c.getTime();
            dateValues[i] = value.format(d);
            // The first two tabs show only month-day; tabs three to five add the weekday name in
            // the Chinese locale.
            days[i].setText(i < 2 ? label.format(d) : week.format(d));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        rl_big_back.setOnClickListener(this);
        for (View day : new View[]{ll_day_one, ll_day_two, ll_day_three, ll_day_four, ll_day_five}) {
            day.setOnClickListener(this);
        }
        // Selecting day 0 here makes the first slot request, for today.
        chooseDay(0);
    }

    private void chooseDay(int index) {
        View[] days = {ll_day_one, ll_day_two, ll_day_three, ll_day_four, ll_day_five};
        for (int i = 0; i < days.length; i++) {
            days[i].setBackgroundColor(getResources().getColor(i == index ? R.color.system_color : R.color.white));
        }
        // The previous day's grid is removed before the new request, so its slots cannot be tapped
        // while the next day loads.
        gridView_time_state.setAdapter(null);
        dateValue = dateValues[index];
        // Each tab tap sends a fresh request; the answer arrives in showChooseTime.
        mPresenter.requestTimeBusyOrFree(merchantId, dateValue, technicianId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.ll_day_one:
                chooseDay(0);
                break;
            case R.id.ll_day_two:
                chooseDay(1);
                break;
            case R.id.ll_day_three:
                chooseDay(2);
                break;
            case R.id.ll_day_four:
                chooseDay(3);
                break;
            case R.id.ll_day_five:
                chooseDay(4);
                break;
        }
    }

    @Override
    public void showChooseTime(CommitReservationTimeBean commitReservationTimeBean) {
        if (commitReservationTimeBean == null || commitReservationTimeBean.data == null) {
            return;
        }
        mBean = commitReservationTimeBean;
        // A new day's slots start with nothing chosen, so an index left from the previous day
        // cannot select a slot here.
        chosen = -1;
        CommitReservationTimeGridViewAdapter adapter = new CommitReservationTimeGridViewAdapter(this, mBean.data.appointTimeList);
        adapter.setChooseTimeId(this);
        adapter.finish(this);
        gridView_time_state.setAdapter(adapter);
    }

    @Override
    public void getPosition(int position) {
        chosen = position;
    }

    /**
     * Called after a tap on a free slot; a tap that cleared the slot returns nothing.
     */
    @Override
    public void finishActivity() {
        // Both guards must pass: chosen stays -1 until getPosition runs, and the item's isChoose
        // flag decides whether the tap counts.
        if (chosen < 0 || !mBean.data.appointTimeList.get(chosen).isChoose) {
            return;
        }
        String dateTime = mBean.data.appointTimeList.get(chosen).dateTime;
        Intent data = new Intent();
        data.putExtra("dateValue", dateValue);
        data.putExtra("dateTime", dateTime);
        // dateTime is appended after one space, so a slot time of 09:30 gives the day value
        // followed by " 09:30".
        data.putExtra("appointTimeStr", dateValue + " " + dateTime);
        setResult(RESULT_OK, data);
        finish();
    }
}
