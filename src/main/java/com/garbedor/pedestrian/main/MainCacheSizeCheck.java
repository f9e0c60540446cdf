/*
 * Runnable that reads the total cache size as text and shows a clean-up dialog when the size is
 * large: any size ending in GB, or an MB size at or above DataClean.DATA_CLEAN_SIZE. Any exception
 * is caught and printed.
 */
package com.garbedor.pedestrian.main;

import com.garbedor.util.DataClean;
import com.garbedor.util.MyCustomDialog;
import com.garbedor.util.StringUtils;

class MainCacheSizeCheck implements Runnable {
	final MainActivity mainActivity;

	MainCacheSizeCheck(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	public void run() {
		try {
			String cashCache = DataClean.getTotalCacheSize(mainActivity.mActivity);
			boolean bShowDialog = false;
			if(cashCache != null && cashCache.endsWith("GB")) {
				bShowDialog = true;
			} else if(cashCache != null && cashCache.endsWith("MB")) {
				// Strips the unit before parsing, e.g. "120.5MB" becomes 120.5 for the comparison;
				// sizes in any other unit, such as KB, never trigger the dialog.
				float mbSize = StringUtils.parseFloat(cashCache.replace("MB", ""));
				if(mbSize >= DataClean.DATA_CLEAN_SIZE) { //超过x M才警示用户清理
					bShowDialog = true;
				}
			}
			if(bShowDialog) {
				new MyCustomDialog(mainActivity.mActivity, "清理缓存？", "缓存文件过多，是否进行清理？清理缓存后可能影响页面的加载速度。", "暂时不清理", "去清理", new MainCacheCleanClickListener(this));
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
