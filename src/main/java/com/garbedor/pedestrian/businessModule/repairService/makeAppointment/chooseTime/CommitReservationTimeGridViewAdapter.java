/*
 * Fills the time-slot grid from a list of CommitReservationTimeBean entries. Each cell shows the
 * slot time, a busy, free or passed label in its own color, and a selected style. A click on a
 * cell toggles its choice with at most one slot chosen, reports the chosen index through
 * ChooseTimeId, and redraws the grid. It then asks FinishActivityListener to close the screen
 * whenever the clicked slot is free, whether that click selected it or cleared it. The list is
 * shared with the caller, so changes made here are visible to the caller too.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseTime;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;

import java.util.List;

public class CommitReservationTimeGridViewAdapter extends BaseAdapter {

    /**
     * The caller's list itself is stored, not a copy, and a null list makes getCount throw.
     */
    private List<CommitReservationTimeBean.Data.AppointTimeList> listTime = null;
    private Context context;
    private LayoutInflater mInflater;

    private FinishActivityListener finishActivityListener;
    /**
     * Must be set through setChooseTimeId before a click selects a slot, because the callback is
     * called without a null check.
     */
    private ChooseTimeId chooseTimeId;

    public ChooseTimeId getChooseTimeId() {
        return chooseTimeId;
    }

    public void setChooseTimeId(ChooseTimeId chooseTimeId) {
        this.chooseTimeId = chooseTimeId;
    }

    public CommitReservationTimeGridViewAdapter(Context context, List<CommitReservationTimeBean.Data.AppointTimeList> listTime) {
        super();
        this.context = context;
        this.listTime = listTime;
        this.mInflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return this.listTime.size() == 0 ? 0 : this.listTime.size();
    }

    @Override
    public Object getItem(int position) {
        return listTime.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, which stay valid only while the list order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ChooseViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.activity_commit_reservation_choose_time_item, parent, false);
            viewHolder = new ChooseViewHolder();
            viewHolder.textViewTime = (TextView) convertView.findViewById(R.id.textView_time);
            // The layout's own colors are saved once per inflated cell, so a recycled cell that
            // was grey or busy-colored can be reset before it is styled again.
            viewHolder.defaultTimeColors = viewHolder.textViewTime.getTextColors();
            viewHolder.textViewState = (TextView) convertView.findViewById(R.id.textView_state);
            viewHolder.imageViewState = (ImageView) convertView.findViewById(R.id.imageView_state);
            viewHolder.relativeLayoutState = (RelativeLayout) convertView.findViewById(R.id.choose_item_state);
            // Only one listener is attached per inflated cell, so it must read the holder's
            // current position rather than capture the position at inflation time.
            viewHolder.relativeLayoutState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // the view may be recycled, so read the position it currently shows
                    int pos = viewHolder.position;
                    // Selecting clears every other slot first, which keeps at most one isChoose
                    // true; clicking a selected slot only unselects it and reports nothing.
                    if (!listTime.get(pos).isChoose) {
                        for (int i = 0; i < listTime.size(); i++) {
                            listTime.get(i).setIsChoose(false);
                        }
                        listTime.get(pos).setIsChoose(true);
                        chooseTimeId.getPosition(pos);
                    } else {
                        listTime.get(pos).setIsChoose(false);
                    }
                    notifyDataSetChanged();
                    // Example: a click on a free slot at index 3 selects it, reports 3 and then
                    // finishes; clicking it again unselects it and still finishes, while a busy
                    // slot never finishes.
                    if (listTime != null && listTime.size() > 0 && listTime.get(pos).isFree == 1 && finishActivityListener != null) {
                        finishActivityListener.finishActivity();
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChooseViewHolder) convertView.getTag();
        }
        // Updated on every bind, whether the cell is new or recycled, so the click handler acts on
        // the row the cell shows now.
        viewHolder.position = position;
        CommitReservationTimeBean.Data.AppointTimeList appointTime = listTime.get(position);
        if (appointTime != null) {
            // dateTime must be non-null, since isEmpty is called on it directly; an empty value
            // keeps the cell's space but hides the text.
            if (!appointTime.dateTime.isEmpty()) {
                viewHolder.textViewTime.setText(appointTime.dateTime);
                viewHolder.textViewTime.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textViewTime.setVisibility(View.INVISIBLE);
            }

            // Visibility and time color are reset first, because a recycled cell may still carry
            // the hidden label or grey time of an earlier slot.
            viewHolder.textViewState.setVisibility(View.VISIBLE);
            viewHolder.textViewTime.setTextColor(viewHolder.defaultTimeColors);
            if (appointTime.isFree == 0) {
                viewHolder.textViewState.setText("忙碌");
                viewHolder.textViewState.setTextColor(context.getResources().getColor(R.color.choose_time_busy));
            } else if (appointTime.isFree == 1) {
                viewHolder.textViewState.setText("空闲");
                viewHolder.textViewState.setTextColor(context.getResources().getColor(R.color.choose_time_free));
            } else if (appointTime.isFree == -1) {
                viewHolder.textViewState.setText("已过");
                viewHolder.textViewState.setTextColor(context.getResources().getColor(R.color.choose_time_pass));
                viewHolder.textViewTime.setTextColor(context.getResources().getColor(R.color.choose_time_pass));
                // A passed slot hides the selection icon even before the selection check below.
                viewHolder.imageViewState.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.textViewState.setVisibility(View.INVISIBLE);
            }

            // A chosen busy slot also turns its time text busy-colored, while a chosen free slot
            // keeps the default time color.
            if (appointTime.isChoose) {
                if (appointTime.isFree == 0) {
                    viewHolder.imageViewState.setBackgroundDrawable(context.getResources().
                            getDrawable(R.drawable.appointment_btn_select_the_busy));
                    viewHolder.relativeLayoutState.
                            setBackgroundDrawable(context.getResources().
                                    getDrawable(R.drawable.shape_choose_time_busy_item));
                    viewHolder.textViewTime.setTextColor(convertView.getResources().getColor(R.color.choose_time_busy));
                    viewHolder.textViewState.setTextColor(context.getResources().getColor(R.color.choose_time_busy));
                    viewHolder.imageViewState.setVisibility(View.VISIBLE);
                } else if (appointTime.isFree == 1) {
                    viewHolder.imageViewState.setBackgroundDrawable(context.getResources().
                            getDrawable(R.drawable.appointment_btn_select_the_free));
                    viewHolder.relativeLayoutState.
                            setBackgroundDrawable(context.getResources().
                                    getDrawable(R.drawable.shape_choose_time_free_item));
                    viewHolder.textViewState.setTextColor(context.getResources().getColor(R.color.choose_time_free));
                    viewHolder.imageViewState.setVisibility(View.VISIBLE);
                } else if (appointTime.isFree == -1) {
                    viewHolder.imageViewState.setVisibility(View.INVISIBLE);
                    // A chosen passed slot is drawn like an unchosen one: white background and no
                    // icon.
                    viewHolder.relativeLayoutState.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            } else {
                viewHolder.imageViewState.setVisibility(View.INVISIBLE);
                viewHolder.relativeLayoutState.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
        return convertView;
    }

    /**
     * Registers the listener that the click handler calls once the clicked slot is free.
     */
    public void finish(FinishActivityListener finishActivityListener) {
        this.finishActivityListener = finishActivityListener;
    }

    public interface FinishActivityListener {
        public void finishActivity();
    }

    /**
     * Package-private, so only classes in this package can supply the position callback.
     */
    interface ChooseTimeId {
        public void getPosition(int position);
    }

    private final class ChooseViewHolder {
        TextView textViewTime;
        ColorStateList defaultTimeColors;
        TextView textViewState;
        ImageView imageViewState;
        RelativeLayout relativeLayoutState;
        int position;
    }

}
