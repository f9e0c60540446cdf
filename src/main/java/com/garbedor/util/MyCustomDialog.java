/*
 * Builds modal dialogs from layout resources: each constructor picks a layout and a window style,
 * sizes the window against the default display, and then wires the button clicks. Five
 * constructors call show() themselves, so callers get a visible dialog; the content-view and
 * adapter constructors leave showing to the caller. Confirm buttons run the caller's listener and
 * then dismiss, while cancel buttons only dismiss. The two phone constructors start an ACTION_CALL
 * intent for a tel: URI and notify ConfirmCall only when startActivity returns; any exception
 * shows a toast instead. Only the adapter constructor goes through init().
 */
package com.garbedor.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garbedor.library.R;
import com.garbedor.library.base.OdyBaseAdapter;

public class MyCustomDialog extends Dialog {
    // 按钮布局类型：右侧为确定
    public static final int CONFIRM_RIGHT = 0;
    // 按钮布局类型：左侧为确定
    public static final int CONFIRM_LEFT = 1;
    // 按钮布局类型：只有确定按钮
    public static final int JUST_CONFIRM = 2;
    /**
     * Filled as decimal strings only by init(), so both stay null for dialogs built by every
     * constructor except the adapter one.
     */
    public String screenheight;// 屏幕高度
    public String screenwidth;// 屏幕宽度

    /**
     * Centers the window and sets its width from the display; the adapter constructor calls it
     * right after setContentView. The ratio cancels out: a 1080-pixel-wide display gives rote 2.25
     * and a width of (int)(480 * 2.25) = 1080, so the dialog spans the display width.
     */
    private void init() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        screenheight = d.getHeight() + "";
        screenwidth = d.getWidth() + "";
        WindowManager.LayoutParams lp = MyCustomDialog.this.getWindow().getAttributes();
        double rote = d.getWidth() / 480.0;

        lp.width = (int) (480 * rote); // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(lp);
    }


    /**
     * Bottom sheet as wide as the display; it wires no buttons and does not call show(), so the
     * caller adds handlers to contentView and shows the dialog.
     */
    public MyCustomDialog(Context context, View.OnClickListener listener, View contentView) {
        super(context, R.style.massage_dialog);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialog_enter_exit);//添加动画
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Width is in raw display pixels; the height keeps whatever the style and layout give it.
        p.width = d.getWidth(); // 宽度设置为屏幕
      getWindow().setAttributes(p); // 设置生效
    }
    /**
     * Asks the user to confirm a call: phoneNumber fills the content text, the right view dials,
     * the left view only dismisses, and the dialog shows itself at the end.
     */
    public MyCustomDialog(final Context context, final String phoneNumber,final ConfirmCall confirmCall) {
        super(context, R.style.call_dialog);
        setContentView(R.layout.custom_dialog);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.custom_dialog_anim);
        // MATCH_PARENT width is set first and then replaced by the narrower p.width below; the
        // WRAP_CONTENT height is kept, so the dialog grows with its text.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // If dip2px returns 300 on a 1080-pixel display, the dialog ends up 780 pixels wide.
        p.width = d.getWidth() - OdyUtil.dip2px(context,100); // 宽度设置为屏幕-100dp距离
        dialogWindow.setAttributes(p);

        TextView tv_content = (TextView) (this.findViewById(R.id.tv_content));
        // A null phoneNumber is shown as the text null, because string concatenation converts it.
        tv_content.setText("" + phoneNumber);
        TextView tv_left = (TextView) (this.findViewById(R.id.tv_left));// 取消
        TextView tv_right = (TextView) (this.findViewById(R.id.tv_right));// 确定
        tv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACTION_CALL dials at once rather than opening the dialer; without the CALL_PHONE
                // permission startActivity throws SecurityException, which the catch below turns
                // into a toast.
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phoneNumber);
                intent.setData(data);
                try {
                    context.startActivity(intent);
                    // confirmCall runs only if startActivity returned normally; a null ConfirmCall
                    // is allowed and simply skipped.
                    if(confirmCall!=null){
                        confirmCall.confirmCall();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "拨打电话失败", Toast.LENGTH_SHORT).show();
                }
                // Dismissal happens on success and on failure alike, after any toast is queued.
                MyCustomDialog.this.dismiss();
            }
        });
        tv_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                MyCustomDialog.this.dismiss();
            }
        });
        show();
    }
    /**多了一个参数adapter用于显示listview
     * @param context 上下文
     * @param listener 取消、确定按钮的点击监听
     */
    public MyCustomDialog(Context context, View.OnClickListener listener, int layoutid, OdyBaseAdapter adapter,
                          AdapterView.OnItemClickListener link) {
        super(context, R.style.massage_dialog);
        // Uses the caller's layout instead of custom_dialog and never calls show(), so the caller
        // decides when it appears.
        setContentView(layoutid);

        // Runs after setContentView so init() centers and sizes the window that now holds this
        // layout.
        init();

        // Any other layoutid leaves every view without listeners, so the caller must wire them.
        if (layoutid == R.layout.work_order_consent_dialog) {
            ListView workorder_dialog_List = (ListView) findViewById(R.id.workorder_dialog_List);
            TextView workorder_dialog_cancel = (TextView) findViewById(R.id.workorder_dialog_cancel);
            TextView workorder_dialog_confirm = (TextView) findViewById(R.id.workorder_dialog_confirm);
            // With a null adapter the list keeps the visibility its layout declares and gets no
            // item listener.
            if (adapter != null) {
                workorder_dialog_List.setVisibility(View.VISIBLE);
                workorder_dialog_List.setAdapter(adapter);
                workorder_dialog_List.setOnItemClickListener(link);
            }
            // Cancel and confirm share one listener, so it has to tell them apart, for example by
            // view id; neither click dismisses the dialog here.
            workorder_dialog_cancel.setOnClickListener(listener);
            workorder_dialog_confirm.setOnClickListener(listener);
        }
    }

    // state: CONFIRM_RIGHT, CONFIRM_LEFT 或 JUST_CONFIRM
    public MyCustomDialog(final Context context, int state, String title, String content, final View.OnClickListener listener) {
        // Builds on custom_dialog like the phone dialogs, but which view confirms depends on
        // state.
        super(context, R.style.massage_dialog);
        setContentView(R.layout.custom_dialog);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.custom_dialog_anim);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth() - OdyUtil.dip2px(context,100); // 宽度设置为屏幕-100dp距离
        dialogWindow.setAttributes(p);

        TextView tv_title = (TextView) (this.findViewById(R.id.tv_title));
        // A null title is shown as the text null.
        tv_title.setText("" + title);
        TextView tv_left = (TextView) (this.findViewById(R.id.tv_left));
        TextView tv_right = (TextView) (this.findViewById(R.id.tv_right));

        TextView tv_content = (TextView) (this.findViewById(R.id.tv_content));
        tv_content.setText("" + content);

        // When OdyUtil.isEmpty accepts content, the content view is hidden; its text was already
        // set above, so only visibility changes.
        if (OdyUtil.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
        }

        // A state other than the three constants matches no branch, leaving both views with their
        // layout text and no click handler.
        if (state == CONFIRM_RIGHT) {
            tv_left.setText("取消");
            tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCustomDialog.this.dismiss();
                }
            });
            tv_right.setText("确定");
            tv_right.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // The caller's listener runs before dismiss; a null listener throws on the
                    // first click, and if the listener throws, the dialog stays open.
                    listener.onClick(arg0);
                    MyCustomDialog.this.dismiss();
                }
            });
        } else if (state == CONFIRM_LEFT) {
            tv_right.setText("取消");
            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyCustomDialog.this.dismiss();
                }
            });
            tv_left.setText("确定");
            tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    listener.onClick(arg0);
                    MyCustomDialog.this.dismiss();
                }
            });
        } else if (state == JUST_CONFIRM) {
            tv_left.setVisibility(View.GONE);
            tv_right.setText("确定");
            tv_right.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    listener.onClick(arg0);
                    MyCustomDialog.this.dismiss();
                }
            });
        }
        show();
    }

    /**
     * Two-button dialog with caller-chosen labels: an empty left or right label falls back to 取消
     * or 确定, the left view only dismisses, and the right view runs the listener and then
     * dismisses.
     */
    public MyCustomDialog(final Context context, String title, String content,
                          String left,String  right,
                          final View.OnClickListener listener) {
        super(context, R.style.massage_dialog);
        setContentView(R.layout.custom_dialog);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.custom_dialog_anim);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth() - OdyUtil.dip2px(context,100); // 宽度设置为屏幕-100dp距离
        dialogWindow.setAttributes(p);

        TextView tv_title = (TextView) (this.findViewById(R.id.tv_title));
        tv_title.setText("" + title);
        TextView tv_left = (TextView) (this.findViewById(R.id.tv_left));// 取消
        TextView tv_right = (TextView) (this.findViewById(R.id.tv_right));// 确定

        TextView tv_content = (TextView) (this.findViewById(R.id.tv_content));
        tv_content.setText("" + content);

        if (OdyUtil.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
        }

        if (OdyUtil.isEmpty(left)) {
            tv_left.setText("取消");
        }else{
            tv_left.setText(left);
        }
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCustomDialog.this.dismiss();
            }
        });
        if (OdyUtil.isEmpty(right)) {
            tv_right.setText("确定");
        }else {
            tv_right.setText(right);
        }
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Listener first, then dismiss, the same order as in the state-based constructor.
                listener.onClick(arg0);
                MyCustomDialog.this.dismiss();
            }
        });
        show();
    }

    // state 为 1 时隐藏取消按钮且不可取消
    public MyCustomDialog(Context context, String content, int state, final View.OnClickListener listener) {
        // Uses application_update_dialog; content fills tv_update_content, and the ok button runs
        // the listener before dismissing.
        super(context, R.style.massage_dialog);
        setContentView(R.layout.application_update_dialog);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.custom_dialog_anim);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth() - OdyUtil.dip2px(context,100); // 宽度设置为屏幕-100dp距离
        dialogWindow.setAttributes(p);

        Button bt_update_ok = (Button) findViewById(R.id.bt_update_ok);
        Button bt_update_cancel = (Button) findViewById(R.id.bt_update_cancel);
        TextView tv_content = (TextView) findViewById(R.id.tv_update_content);
        CheckBox box = (CheckBox) findViewById(R.id.cb_update_ignore);
        tv_content.setText("" + content);
        // Only the value 1 locks the dialog: with cancel hidden and setCancelable(false), neither
        // the back key nor an outside touch closes it, so ok is the user's sole way out.
        if (state == 1) {
            bt_update_cancel.setVisibility(View.GONE);
            setCancelable(false);
        }
        // The listener is attached even when state 1 hides the button, so it only takes effect for
        // other state values.
        bt_update_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCustomDialog.this.dismiss();

            }
        });
        bt_update_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                listener.onClick(arg0);
                MyCustomDialog.this.dismiss();

            }
        });
        show();
    }

    /**
     * Callback fired by both phone constructors once startActivity for the call returns without
     * throwing.
     */
    public static interface ConfirmCall{
        public void confirmCall();
    }

    public static interface sureImpl{
        public void sure();
    }
    /**
     * Phone variant that puts the number in the title; isshowContent false hides the content view,
     * and when the view is shown it keeps the layout's own text, since this constructor never sets
     * it.
     */
    public MyCustomDialog(final Context context, boolean isshowContent, final String phoneNumber, final ConfirmCall confirmCall) {
        super(context, R.style.call_dialog);
        setContentView(R.layout.custom_dialog);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.custom_dialog_anim);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth() - OdyUtil.dip2px(context,100); // 宽度设置为屏幕-100dp距离
        dialogWindow.setAttributes(p);

        TextView tv_content = (TextView) (this.findViewById(R.id.tv_content));
        TextView tv_title = (TextView) (this.findViewById(R.id.tv_title));
        tv_title.setText("" + phoneNumber);
        TextView tv_left = (TextView) (this.findViewById(R.id.tv_left));// 取消
        TextView tv_right = (TextView) (this.findViewById(R.id.tv_right));// 确定
        if(!isshowContent) {
            tv_content.setVisibility(View.GONE);
        }
        // Same dial, notify and dismiss sequence as the first phone constructor, including the
        // toast on any exception.
        tv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phoneNumber);
                intent.setData(data);
                try {
                    context.startActivity(intent);
                    if(confirmCall!=null){
                        confirmCall.confirmCall();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "拨打电话失败", Toast.LENGTH_SHORT).show();
                }
                MyCustomDialog.this.dismiss();
            }
        });
        tv_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                MyCustomDialog.this.dismiss();
            }
        });
        show();
    }
}
