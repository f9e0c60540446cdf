/*
 * Attaches to the plate views of whatever activity it is given, found by id, and acts as both
 * their click listener and the grid's item listener. A tap on the area or letter row fills one
 * shared grid with AREAS or LETTERS and records the shown array in mShown. A tapped cell writes
 * its text into the matching field and hides the grid. The special-plate row under the province
 * grid switches to the special-plate state, and a tap on its title switches back. Any other
 * registered tap only closes the grid.
 */
package com.garbedor.pedestrian.businessModule.carManager.addCar;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.garbedor.pedestrian.R;

/**
 * The plate's area and letter pickers of the add-car screens (AddCarActivity, VinSearchCarActivity
 * use the same ids): a tap on the area or the letter opens a grid of provinces or letters; the
 * province grid also offers the special plate, which hides both pickers (the presenters send a
 * special plate when the area picker is hidden).
 */
public class CarNumberChooser implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * 31 provinces for the area field.
     */
    private static final String[] AREAS = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖",
            "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏",
            "川", "宁", "琼"};
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M",
            "N", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Activity mActivity;
    private final View ll_car_area, ll_car_letter, v_above, v_below, ll_remain, v_below_remain;
    private final TextView tv_car_area, tv_car_number_letter, tv_special_number_title;
    private final GridView gv_car_number_first_choose;
    /**
     * The array the grid shows, or null when the grid is hidden. Reference equality with AREAS
     * decides which field a pick fills and whether the special-plate row shows.
     */
    private String[] mShown;

    /**
     * The activity's layout must contain every id looked up here. A missing view is returned as
     * null, and setting its listener then throws.
     */
    public CarNumberChooser(Activity activity) {
        mActivity = activity;
        ll_car_area = activity.findViewById(R.id.ll_car_area);
        ll_car_letter = activity.findViewById(R.id.ll_car_letter);
        v_above = activity.findViewById(R.id.v_divide_line_above_grid_view);
        v_below = activity.findViewById(R.id.v_divide_line_below_grid_view);
        ll_remain = activity.findViewById(R.id.ll_grid_view_remain);
        v_below_remain = activity.findViewById(R.id.v_divide_line_below_remain);
        tv_car_area = (TextView) activity.findViewById(R.id.tv_car_area);
        tv_car_number_letter = (TextView) activity.findViewById(R.id.tv_car_number_letter);
        tv_special_number_title = (TextView) activity.findViewById(R.id.tv_special_number_title);
        gv_car_number_first_choose = (GridView) activity.findViewById(R.id.gv_car_number_first_choose);
        ll_car_area.setOnClickListener(this);
        ll_car_letter.setOnClickListener(this);
        tv_special_number_title.setOnClickListener(this);
        activity.findViewById(R.id.tv_grid_view_remain_one).setOnClickListener(this);
        // tv_grid_view_remain has no case of its own, so a tap on it reaches default and only
        // closes the grid.
        activity.findViewById(R.id.tv_grid_view_remain).setOnClickListener(this);
        gv_car_number_first_choose.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_car_area:
                showGrid(AREAS);
                break;
            case R.id.ll_car_letter:
                showGrid(LETTERS);
                break;
            case R.id.tv_grid_view_remain_one://特殊车牌
                setSpecial(true);
                break;
            case R.id.tv_special_number_title:
                setSpecial(false);
                break;
            default:
                showGrid(null);
                break;
        }
    }

    /**
     * A pick at position 2 while AREAS is shown sets the area to mShown[2], then hides the grid.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        (mShown == AREAS ? tv_car_area : tv_car_number_letter).setText(mShown[position]);
        showGrid(null);
    }

    private void setSpecial(boolean special) {
        // Both pickers are hidden in the special state, but their texts keep the last values
        // picked.
        ll_car_area.setVisibility(special ? View.GONE : View.VISIBLE);
        ll_car_letter.setVisibility(special ? View.GONE : View.VISIBLE);
        tv_special_number_title.setVisibility(special ? View.VISIBLE : View.GONE);
        showGrid(null);
    }

    /** Shows the grid with these items (the special-plate row only with the provinces); null hides it. */
    private void showGrid(String[] items) {
        mShown = items;
        int grid = items == null ? View.GONE : View.VISIBLE;
        // The special-plate row shows only beside the province grid, matched by reference.
        int remain = items == AREAS ? View.VISIBLE : View.GONE;
        // The adapter is rebuilt only when the grid is shown. Hiding it keeps the old adapter.
        if (items != null) {
            gv_car_number_first_choose.setAdapter(new ArrayAdapter<String>(mActivity, R.layout.item_car_number_grid, items));
        }
        v_above.setVisibility(grid);
        gv_car_number_first_choose.setVisibility(grid);
        v_below.setVisibility(grid);
        ll_remain.setVisibility(remain);
        v_below_remain.setVisibility(remain);
    }
}
