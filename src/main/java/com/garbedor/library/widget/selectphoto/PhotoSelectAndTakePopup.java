/*
 * Full-screen popup with choose-photo, take-photo, video and cancel buttons; the type passed to
 * the constructor decides which of the first three are shown. Each button routes through onClick
 * to the matching OnDialogListener callback and then dismisses the popup. The listener must be set
 * with setOnDialogListener first, or clicks are only logged and the popup stays open. A touch-down
 * on the dimmed background dismisses it, while the container's listener consumes touches made on
 * it.
 */
package com.garbedor.library.widget.selectphoto;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.R;

public class PhotoSelectAndTakePopup extends PopupWindow implements View.OnClickListener {
    private View mPopView;

    private OnDialogListener listener;

    public static final int VIDEO_CHOOSE_AND_TAKE = 0;//视频 选择和拍摄
    public static final int VIDEO_CHOOSE = 1;//视频 选择
    public static final int PHOTO_CHOOSE_AND_TAKE = 2;//照片 选择和拍摄
    public static final int PHOTO_CHOOSE = 3;//照片 选择
    public static final int ALL = 4;//显示所有

    public PhotoSelectAndTakePopup(Context context,int type) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPopView = inflater.inflate(R.layout.popup_photo_select_take, null);
        setContentView(mPopView);

        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        TextView btn_choose_photo = (TextView) mPopView.findViewById(R.id.btn_choose_photo);
        TextView btn_take_photo = (TextView) mPopView.findViewById(R.id.btn_take_photo);
        TextView btn_video = (TextView) mPopView.findViewById(R.id.btn_model);
        TextView btn_cancel = (TextView) mPopView.findViewById(R.id.btn_cancel);

        FrameLayout bg = (FrameLayout) mPopView.findViewById(R.id.bg);
        LinearLayout contener = (LinearLayout) mPopView.findViewById(R.id.container);

        // Only visibility is changed here, so buttons a case leaves alone keep their state from
        // the layout. VIDEO_CHOOSE only forces the choose button visible, and PHOTO_CHOOSE or any
        // unknown value matches no case.
        switch (type){
            case VIDEO_CHOOSE_AND_TAKE:
                btn_video.setVisibility(View.VISIBLE);
                btn_take_photo.setVisibility(View.GONE);
                btn_choose_photo.setVisibility(View.VISIBLE);
                break;
            case VIDEO_CHOOSE:
                btn_choose_photo.setVisibility(View.VISIBLE);
                break;
            case PHOTO_CHOOSE_AND_TAKE:
                btn_video.setVisibility(View.GONE);
                btn_take_photo.setVisibility(View.VISIBLE);
                btn_choose_photo.setVisibility(View.VISIBLE);
                break;
            case ALL:
                btn_video.setVisibility(View.VISIBLE);
                btn_take_photo.setVisibility(View.VISIBLE);
                btn_choose_photo.setVisibility(View.VISIBLE);
                break;
        }

        btn_choose_photo.setOnClickListener(this);
        btn_take_photo.setOnClickListener(this);
        btn_video.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        // Focusable lets the popup take input, and together with outside-touchable a touch outside
        // its window dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
        // 0x4D000000 is black with alpha 0x4D (77 of 255, about 30% opaque), used as the dimmed
        // backdrop.
        ColorDrawable dw = new ColorDrawable(0x4D000000);
        this.setBackgroundDrawable(dw);
        bg.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    dismiss();
                }
                // Returning false leaves the event unconsumed, so the background view's own
                // handling still runs after the dismiss.
                return false;
            }
        });
        contener.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event consumes it inside the container's listener.
                return true;
            }
        });
    }

    public void setOnDialogListener(OnDialogListener listener ){
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The trace engine's enter and exit calls bracket the handler, and the early return calls
        // exit itself so each enter is matched.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if(listener == null){
            Log.d("ModelPopup", "未设置监听");
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        if(view.getId() == R.id.btn_choose_photo){
            listener.onChoosePhoto();
        }else if(view.getId() == R.id.btn_take_photo){
            listener.onTakePhoto();
        }else if(view.getId() == R.id.btn_model){
            listener.onTakeVideo();
        }else if(view.getId() == R.id.btn_cancel){
            listener.onCancel();
        }
        // Any click that reaches this point dismisses, after its callback has run.
        dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Callbacks fired from onClick, one per button, each just before the popup dismisses.
     */
    public interface OnDialogListener{
        //选择照片
        void onChoosePhoto();
        //拍照
        void onTakePhoto();
        //录像
        void onTakeVideo();
        //取消
        void onCancel();
    }
}
