/*
 * Configures the Universal Image Loader singleton, builds display options and rewrites image URLs
 * before they are shown. display adds scale, format and quality parameters to kssws URLs. It then
 * adds a quality suffix to http URLs outside /tfs/, choosing it from the network type and what is
 * already cached. The QiNiu helpers add imageView2 thumbnail queries sized by screen density.
 * initImageLoader has to run before display, which uses the singleton and its caches.
 */
package com.garbedor.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.ImageSizeUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.garbedor.library.R;
import com.garbedor.util.OdyUtil;

import java.io.File;
import java.util.List;

public class ImageLoaderFactory {

	public static final String CACHE_DIR = ".ixingzhe_cahce";

	/**
	 * Public and mutable bound used for the memory cache's decode size and by getMaxImageSize.
	 */
	public static int maxImageWidthForMemoryCache = 1000;
	public static int maxImageHeightForMemoryCache = 1000;

	// 七牛图片类型，正方形
	public static int TYPE_QINIU_SQUARE = 0;
	// 七牛图片类型，宽度恒定，高度自适应
	public static int TYPE_QINIU_BASE_WIDTH = 1;
	// 七牛图片类型，高度恒定，宽度自适应
	public static int TYPE_QINIU_BASE_HEIGHT = 2;

	public static int DEFAULT_LENGTH_50 = 50;
	public static int DEFAULT_LENGTH_100 = 100;
	public static int DEFAULT_LENGTH_200 = 200;
	public static int DEFAULT_LENGTH_300 = 300;
	public static int DEFAULT_LENGTH_400 = 400;
	public static int DEFAULT_LENGTH_500 = 500;
	public static int DEFAULT_LENGTH_600 = 600;
	public static int DEFAULT_LENGTH_700 = 700;
	public static int DEFAULT_LENGTH_800 = 800;

	public static ImageLoaderConfiguration getConfiguration(Context context) {
		// getExternalFilesDir returns null when external storage is unavailable, so the cache
		// falls back to a directory under the internal cache dir.
		File externalDir = context.getExternalFilesDir(CACHE_DIR);
		String cache_dir = (externalDir != null ? externalDir
				: new File(context.getCacheDir(), CACHE_DIR)).getAbsolutePath();
		File cacheDir = new File(cache_dir);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		// Uses an eighth of the heap, capped at 16 MB: a 64 MB heap gives 8 MB, and a 256 MB heap
		// would give 32 MB but is capped to 16 MB.
		int memoryCacheSize = (int) Math.min(Runtime.getRuntime().maxMemory() / 8L,
				16 * 1024 * 1024); // 内存缓存
		// Runs five threads below normal priority. LIFO serves the images requested most recently
		// first. Memory keeps one decoded size per URI, and the disk cache has no size limit.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.memoryCacheExtraOptions(maxImageWidthForMemoryCache,
						maxImageHeightForMemoryCache)
				.threadPoolSize(5)
				.threadPriority(Thread.NORM_PRIORITY - 1)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCacheSize(memoryCacheSize)
				.diskCache(new UnlimitedDiskCache(cacheDir))
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.build();
		return config;
	}

	public static void initImageLoader(Context context) {
		ImageLoader.getInstance().init(getConfiguration(context));
	}

	/**
	 * Default Image Options
	 * 
	 * @return
	 */
	public static DisplayImageOptions getDefaultImageOptions() {
		int imageRes = R.drawable.shape_empty_drawable;
		return getDefaultImageOptions(imageRes);
	}

	public static DisplayImageOptions getDefaultImageOptions(int imageRes) {
		return getImageOptions(imageRes, imageRes, imageRes);
	}

	public static DisplayImageOptions getImageOptions(int stubImageRes,
			int imageRes, int failImageRes) {
		// Options cache on disk and in memory, subsample by an integer factor and decode as
		// RGB_565, which uses two bytes per pixel and has no alpha.
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(stubImageRes).showImageForEmptyUri(imageRes)
				.showImageOnFail(failImageRes).cacheOnDisk(true)
				.cacheInMemory(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	/**
	 * Display image in specified ImageView
	 * 
	 * @param uri
	 * @param imageView
	 */
	public static void display(String uri, ImageView imageView) {
		// -1 means no width is appended to kssws URLs.
		display(uri, imageView, -1, getDefaultImageOptions());
	}

	/**
	 * Display image in specified ImageView
	 * 
	 * @param uri
	 * @param imageView
	 * @param options
	 */
	public static void display(String uri, ImageView imageView,
			DisplayImageOptions options) {
		display(uri, imageView, -1, options);
	}

	/**
	 * Display image in specified ImageView
	 * 
	 * @param uri
	 * @param imageView
	 * @param w
	 */
	public static void display(String uri, ImageView imageView, int w) {
		display(uri, imageView, w, getDefaultImageOptions());
	}

	/**
	 * Display image in specified ImageView
	 * 
	 * @param uri
	 * @param imageView
	 * @param w
	 * @param options
	 */
	public static void display(String uri, ImageView imageView, int w,
			DisplayImageOptions options) {
		if (uri == null || imageView == null) {
			return;
		}

		// kssws 的图片追加缩放及格式参数
		if (uri != null && uri.contains("kssws")) {
			// Example: ".../kssws/x.jpg" with w 200 becomes
			// ".../kssws/x.jpg@base@tag=imgScale&w=200&F=webp". A URL that already has the marker
			// only gets the width and format. Off Wi-Fi, "&q=50" is added as well.
			if (uri.contains("@base@tag=imgScale")) {
				if (w > 0)
					uri += "&w=" + w;
				uri += "&F=webp";
			} else {
				uri += "@base@tag=imgScale";
				if (w > 0)
					uri += "&w=" + w;
				uri += "&F=webp";
			}
			// 非WIFI时，显示5成清晰度
			if (!NetworkManager.instance().isDataWIFIUp()){
				uri += "&q=50";
			}
		}

		// kssws URLs rewritten above that start with http also get a suffix here.
		if (uri.startsWith("http") && !uri.contains("/tfs/")) {
			// On mobile data, the "/q/100" variant is used only if it is already cached, either on
			// disk or in memory at this view's target size. Otherwise "/interlace/1/q/50" is
			// requested. Any other network state gets "/q/100".
			if (NetworkManager.instance().isDataMobileUp()) {
				String uriInWifi = uri + "/q/100";
				File cacheFileInDisk = DiskCacheUtils.findInCache(uriInWifi, ImageLoader.getInstance().getDiskCache());
				boolean hasCacheInDisk = (cacheFileInDisk != null && cacheFileInDisk.exists());

				// The memory key combines the URI with the target size, so a copy cached at
				// another size does not count as a hit.
				ImageSize targetSize = ImageSizeUtils.defineTargetSizeForView(new ImageViewAware(imageView), getMaxImageSize());
				String memoryCacheKey = MemoryCacheUtils.generateKey(uriInWifi, targetSize);
				List<String> cacheKeys = MemoryCacheUtils.findCacheKeysForImageUri(uriInWifi, ImageLoader.getInstance().getMemoryCache());
				boolean hasCacheInMemory = cacheKeys.contains(memoryCacheKey);

				if (hasCacheInDisk || hasCacheInMemory) {
					uri += "/q/100";
				} else {
					uri += "/interlace/1/q/50";
				}
			} else {
				uri += "/q/100";
			}
		}

		ImageLoader.getInstance().displayImage(uri, imageView, options);

	}

	/*************************** 七牛显示方法 *******************************/

	public static String getQiNiuURL(String url, View view, int type,
			int defaultSize) {


		if (url == null) {
			return null;
		}
		StringBuilder httpUri = new StringBuilder(url);

		if (url.startsWith("http") && !url.contains("/tfs/")) {
			// QiNiu use this paragram to change images size
			Log.d("tag", "defaultSize = " + defaultSize);
			// Example with defaultSize 200: density 3 gives a scale of 0.8*3/2 = 1.2 and 240 px,
			// density 1.5 gives 0.75 and 150 px, and density 2 leaves 200.
			int width = defaultSize;
			int height = defaultSize;

			// 按屏幕密度调整尺寸
			float screenScale = 1.0f;
			if (OdyUtil.getDensity() > 2) {
				// 3倍图 80%压缩
				screenScale = 0.8f * OdyUtil.getDensity() / 2.0f;
			} else if (OdyUtil.getDensity() < 2) {
				// 1倍图 100%压缩
				screenScale = 1.0f * OdyUtil.getDensity() / 2.0f;
			}

			// A density of 0 or below gives a scale of 0 or below, so the default size is kept.
			if (screenScale > 0) {
				width = (int) (width * screenScale);
				height = (int) (height * screenScale);
			}

			// A type outside the three constants appends nothing. Non-http and /tfs/ URLs also
			// come back unchanged.
			if (type == TYPE_QINIU_SQUARE) {	// 正方形
				httpUri.append("?imageView2/1/w/").append(width).append("/h/").append(width);
			} else if (type == TYPE_QINIU_BASE_WIDTH) {	// 宽度恒定，高度自适应
				httpUri.append("?imageView2/0/w/").append(width);
			} else if (type == TYPE_QINIU_BASE_HEIGHT) { // 高度恒定，宽度自适应
				httpUri.append("?imageView2/0/h/").append(height);
			}
		}
		return httpUri.toString();
	}

	public static String getQiNiuSquareURL(String url, View view, int defaultSize) {
		return getQiNiuURL(url, view, TYPE_QINIU_SQUARE, defaultSize);
	}

	public static String getQiNiuFixedSizeURL(String url, int type, int fixedSize) {
		return getQiNiuURL(url, null, type, fixedSize);
	}

	public static String getQiNiuURL(String url, int fixedSize) {
		return getQiNiuURL(url, null, TYPE_QINIU_SQUARE, fixedSize);
	}

	public static Uri getQiNiuURI(String url, View view, int type, int defaultSize) {
		String uriStr = getQiNiuURL(url, view, type, defaultSize);
		// A result that OdyUtil.isEmpty reports as empty becomes null instead of being parsed.
		Uri uri = OdyUtil.isEmpty(uriStr) ? null : Uri.parse(uriStr);
		return uri;
	}

	public static Uri getQiNiuSquareURI(String url, View view, int defaultSize) {
		String uriStr = getQiNiuSquareURL(url, view, defaultSize);
		Uri uri = OdyUtil.isEmpty(uriStr) ? null : Uri.parse(uriStr);
		return uri;
	}

	// 获取最大图片尺寸---- for ImageLoader
	public static ImageSize getMaxImageSize() {
		// A bound of 0 or below is read as 1000 for that side.
		int width = maxImageWidthForMemoryCache;
		if (width <= 0) {
			width = 1000;
		}
		int height = maxImageHeightForMemoryCache;
		if (height <= 0) {
			height = 1000;
		}
		return new ImageSize(width, height);
	}


}
