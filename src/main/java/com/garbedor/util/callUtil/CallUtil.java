/*
 * Asks the user to confirm a phone number in an AlertPopupWindow and, when flag is 1 and OK is
 * tapped, opens the dialer with that number. The window and callback live in static fields so the
 * OK handler can reach and clear them, and an empty number only shows a toast.
 */
package com.garbedor.util.callUtil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.garbedor.util.OdyUtil;

/**
 * 自定义 拨打电话的工具类
 */
public class CallUtil {

	public static AlertPopupWindow	popupWindow;
	
	public interface ConfirmCall{
		void confirmCall();
	}
	public static ConfirmCall confirmCall;
	
	/**
	 * @param context 所需 上下文对象
	 * @param flag   1 点击呼叫后拨打电话; 其他, 点击呼叫不拨打电话
	 * @param phone  电话号码
	 * @param layout   所需 view
	 */
	public static void call(final Context context, final int flag, final String phone,View layout ,final ConfirmCall confirmcall) {
		confirmCall = confirmcall;
		if (OdyUtil.isEmpty(phone)) {
			OdyUtil.showToast(context, "暂无联系电话");
		} else{
			popupWindow = new AlertPopupWindow(context, "确认拨打电话", "" + phone, "呼叫", new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// With any other flag, OK just closes the window, because AlertPopupWindow
					// dismisses after this listener returns.
					if(flag ==1){ // 是否拨打电话
						Intent intent = new Intent(Intent.ACTION_DIAL);					
						Uri data = Uri.parse("tel:" + phone);
						intent.setData(data);
						context.startActivity(intent);
						popupWindow.dismiss();
						// The callback is copied to a local before the statics are cleared, so it
						// still runs once after both references are dropped.
						ConfirmCall callback = confirmCall;
						popupWindow = null;
						confirmCall = null;
						if(callback != null){
							callback.confirmCall();
						}
					}
				}
			});
			popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
			
		}
	}
}
