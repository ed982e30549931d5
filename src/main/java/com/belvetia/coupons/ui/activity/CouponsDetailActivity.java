/*
 * Shows the coupons of one category (M or K) as swipeable detail pages, starting at the coupon
 * whose big image address came in with the intent. onCreate filters the cached valid list into
 * coupons and finds the 1-based currentIndex before super.onCreate. initViews then builds one page
 * per coupon with createPageView, opens the pager at currentIndex - 1 and starts imageLoadThread.
 * loadImage downloads a coupon's small image, blurs it with blurBitmap and posts the result, or a
 * failure code, to handler. blurBitmap chains stackBlur and weightedBlur; each blurs along rows
 * and writes its result transposed, so calling them in pairs covers both directions.
 */
package com.belvetia.coupons.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvetia.coupons.R;
import com.jalvatia.v4.coupon.Coupon;
import com.jalvatia.v4.ui.AdSession;
import com.jalvatia.v4.util.ViewUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CouponsDetailActivity extends BaseActivity {
	/**
	 * Big image address from the intent; onCreate matches it against each kept coupon to find the
	 * starting page.
	 */
	private String bigImageAddress;
	/**
	 * "M" picks the M list and header art; any other value, null included, picks K.
	 */
	private String category;

	private ImageButton backButton;
	private RelativeLayout categoryLayout;
	private ImageButton categoryButton;

	private ViewPager viewPager;
	LinearLayout indicatorLayout;
	TextView pageIndicator;

	private DetailPagerAdapter pagerAdapter;
	private List<View> pageViews;

	List<Coupon> coupons;
	/**
	 * 1-based position in coupons of the coupon to open first; the pager gets currentIndex - 1,
	 * while the indicator shows the value as is.
	 */
	int currentIndex;
	/**
	 * Number of coupons kept so far by the onCreate filter, used there as the running index.
	 */
	private Integer validCount;

	/**
	 * Background thread that runs imageLoader; it is started at the end of initViews.
	 */
	Thread imageLoadThread;
	Runnable imageLoader = new BlurredImageLoader(this);
	/**
	 * Receives what loadImage posts: what 0 with the blurred Drawable, or what 1 when the image
	 * could not be fetched or decoded.
	 */
	private Handler handler = new DrawableHandler(this);

	AdSession adManager;
	private ImageView adImageView;

	static String adType = "ad";

	/**
	 * Shared blur settings: the integer part of each radius sets the window for stackBlur, the
	 * fractional part sets the neighbour weight in weightedBlur, and passCount sets the number of
	 * stackBlur rounds.
	 */
	private static float radiusH = 2.0F;
	private static float radiusV = 2.0F;
	private static int passCount = 2;

	/**
	 * Limits value to [min, max]: clamp(-2, 0, 9) is 0 and clamp(12, 0, 9) is 9. stackBlur uses it
	 * to repeat the edge pixel when the first window reaches past the start of the row.
	 */
	public static int clamp(int value, int min, int max) {
		if (value < min) {
			return min;
		} else if (value > max) {
			return max;
		} else
			return value;
	}

	// blur the given bitmap and wrap the result in a drawable.
	public static Drawable blurBitmap(Bitmap originalImage) {
		// Both work arrays hold the whole image, so this costs two ints per pixel on top of the
		// two bitmaps.
		int scaledWidth = originalImage.getWidth();
		int scaledHeight = originalImage.getHeight();
		int[] pixArr = new int[scaledWidth * scaledHeight];
		int[] tempArr = new int[scaledWidth * scaledHeight];
		Bitmap blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight,
				Bitmap.Config.ARGB_8888);
		originalImage.getPixels(pixArr, 0, scaledWidth, 0, 0, scaledWidth,
				scaledHeight);

		float rH = radiusH;
		float rV = radiusV;

		// Each round is a row pass that writes transposed into tempArr, then a pass with width and
		// height swapped that blurs the original columns and transposes back into pixArr, so
		// pixArr is in normal row order after every round. With radius 2.0 each pass averages a
		// 5-pixel window.
		for (int i = 0; i < CouponsDetailActivity.passCount; i++) {
			stackBlur(pixArr, tempArr, scaledWidth, scaledHeight, rH);
			stackBlur(tempArr, pixArr, scaledHeight, scaledWidth, rV);
		}
		// The same transposing pair, using the fractional part of the radius; with radiusH and
		// radiusV at 2.0 that part is 0, so these calls copy the pixels through unchanged.
		weightedBlur(pixArr, tempArr, scaledWidth, scaledHeight, rH);
		weightedBlur(tempArr, pixArr, scaledHeight, scaledWidth, rV);
		blurredBitmap.setPixels(pixArr, 0, scaledWidth, 0, 0, scaledWidth,
				scaledHeight);
		return new BitmapDrawable(blurredBitmap);
	}

	/**
	 * Fetches the small image of coupons.get(currentIndex), where the parameter is used directly
	 * as a list index, not as the 1-based field of the same name. The download and decode block
	 * the calling thread.
	 */
	void loadImage(int currentIndex) {
		try {
			URL url = new URL(coupons.get(currentIndex).smallImage);
			InputStream in = url.openConnection().getInputStream();
			Bitmap originalImage = BitmapFactory.decodeStream(in);
			in.close();
			// decodeStream returns null for data it can't decode; turning that into an IOException
			// sends it down the same failure path as a network error.
			if (originalImage == null) {
				throw new IOException("not an image: " + url);
			}
			Drawable blurredImage = blurBitmap(originalImage);
			// No view is touched here; the drawable travels to handler as message 0.
			handler.obtainMessage(0, blurredImage).sendToTarget();
		} catch (MalformedURLException e) {
			e.printStackTrace();
			handler.obtainMessage(1).sendToTarget();
		} catch (IOException e) {
			e.printStackTrace();
			handler.obtainMessage(1).sendToTarget();
		}
	}

	// Box blur along the rows; the result is written transposed, column by
	// column, so a second call with swapped sizes blurs the other direction.
	public static void stackBlur(int[] input, int[] stack, int w, int h,
			float radius) {
		// Last valid column, used to keep the sliding window inside the row.
		int wm = w - 1;
		int iradius = (int) radius;
		int div = iradius * 2 + 1;

		// Lookup table that turns a channel sum into its average. A window of div pixels sums to
		// at most 255 * div, which is below the table size 256 * div. For radius 2, div is 5 and
		// dv[637] is 127.
		int[] dv = new int[256 * div];
		for (int i = 0; i < 256 * div; i++) {
			dv[i] = i / div;
		}

		int y = 0;
		int yw = 0;
		while (y < h) {
			int sumA = 0;
			int sumR = 0;
			int sumG = 0;
			int sumB = 0;
			// Primes the window for x = 0 over columns -r..r with clamping, so for radius 2 the
			// sums hold row pixels 0, 0, 0, 1, 2 and the left edge is weighted by repetition.
			for (int i = -iradius; i <= iradius; i++) {
				int pixel = input[clamp(i, 0, w - 1) + yw];
				sumA += (pixel >> 24) & 0xff;
				sumR += (pixel >> 16) & 0xff;
				sumG += (pixel >> 8) & 0xff;
				sumB += pixel & 0xff;
			}

			int yi = y;
			int x = 0;
			while (x < w) {
				// Output goes to index y + x * h, because yi starts at y and grows by h, so row y
				// of the input becomes column y of an h-wide output.
				stack[yi] = dv[sumA] << 24 | dv[sumR] << 16 | dv[sumG] << 8
						| dv[sumB];
				// Slides the window one step: it adds the pixel entering at x + r + 1 and drops
				// the one leaving at x - r, both clamped to the row, so each output costs the same
				// whatever the radius.
				int next = x + iradius + 1;
				if (next > wm)
					next = wm;
				int prev = x - iradius;
				if (prev < 0)
					prev = 0;
				int p = input[next + yw];
				int pixel = input[prev + yw];

				// Alpha is shifted before masking because it sits in the sign bit. The other
				// channels subtract their masked values and shift the difference, which is an
				// exact multiple of the channel's weight.
				sumA += ((p >> 24) & 0xff) - ((pixel >> 24) & 0xff);
				sumR += ((p & 0xff0000) - (pixel & 0xff0000)) >> 16;
				sumG += ((p & 0xff00) - (pixel & 0xff00)) >> 8;
				x++;
				yi += h;
				sumB += (p & 0xff) - (pixel & 0xff);
			}
			y++;
			yw += w;
		}
	}

	/**
	 * Builds the page for coupons.get(position) with its image, title, favourite icon, usage
	 * hours, expiry and price, at a fixed 250 x 300 dp, the same size initViews gives the pager.
	 */
	private View createPageView(int position) {
		LinearLayout.LayoutParams params;
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // Date format
		Calendar cal = Calendar.getInstance();
		Coupon item = coupons.get(position);
		View singlePageView = LayoutInflater.from(this).inflate(
				R.layout.page_coupon_details, null);
		params = new LinearLayout.LayoutParams(
				(int) ViewUtil.dipToPx(250, this),
				(int) ViewUtil.dipToPx(300, this));
		singlePageView.setLayoutParams(params);
		String imageAddr = item.bigImage;
		String httpPrefix = "http";
		if (!item.bigImage.startsWith(httpPrefix)) {
			imageAddr = "http://" + item.bigImage;
		}

		ImageView couponImage = (ImageView) singlePageView
				.findViewById(R.id.coupon_image);
		// Caching in memory and on disk means that returning to a page does not have to download
		// again; default_image shows until the load finishes.
		DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
		options.cacheInMemory(true);
		options.cacheOnDisk(true);
		options.showImageOnLoading(R.drawable.default_image);
		couponImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		ImageLoader.getInstance().displayImage(imageAddr,
				couponImage, options.build());
		// The tag keeps the address exactly as stored in the coupon, without the prefix added
		// above.
		couponImage.setTag(item.bigImage);
		couponImage.setOnClickListener(new TagClickListener(this));

		TextView couponTitle = (TextView) singlePageView
				.findViewById(R.id.coupon_title);
		couponTitle.setText(item.name);

		ImageView favButton = (ImageView) singlePageView
				.findViewById(R.id.favourite_icon);

		// A getIsfavorite() value of 1 means favourite; any other value shows the unmarked icon.
		if (item.getIsfavorite() == 1) {
			favButton.setImageResource(R.drawable.btn_fav_on);
		} else {
			favButton.setImageResource(R.drawable.btn_mark);
		}
		// The listener gets the page position, which is also the index into coupons.
		favButton.setOnClickListener(new FavToggleListener(this, position));

		TextView couponValidTime = (TextView) singlePageView
				.findViewById(R.id.coupon_valid_time);
		couponValidTime.setText("使用时段:" + item.beginTime
				+ "--" + item.endTime);

		TextView couponExpired = (TextView) singlePageView
				.findViewById(R.id.coupon_expired);
		// validateTime is in seconds; 1000L makes the multiplication long, so a large second count
		// does not overflow int. The date is formatted in the device's default time zone.
		cal.setTimeInMillis(item.validateTime * 1000L);
		couponExpired.setText("有效期至:"
				+ sdf.format(cal.getTime()));

		TextView couponUsage = (TextView) singlePageView
				.findViewById(R.id.coupon_usage);
		couponUsage.setText(item.getPrice());
		return singlePageView;
	}

	/**
	 * Starts an AdSession for this activity and hooks the advertisement image; onCreate calls this
	 * after super.onCreate because it looks up a view.
	 */
	private void initAds() {
		adManager = new AdSession(this, "YOUR_APP_ID",
				"YOUR_APP_SECRET");
		adManager.setListener(new DetailAdLogListener(this));
		adManager.start();
		adImageView = (ImageView) findViewById(R.id.advertisement);
		adImageView.setOnClickListener(new InterstitialClickListener(this));
	}

	/**
	 * Opens SingleImageActivity with the address under the "url" extra.
	 */
	public void openImage(String imageUrl) {
		Intent openImageIntent = new Intent(this, SingleImageActivity.class);
		openImageIntent.putExtra("url", imageUrl);
		startActivity(openImageIntent);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_coupon_details;
	}

	@Override
	protected void initViews() {
		super.initViews();

		backButton = (ImageButton) findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);

		categoryLayout = (RelativeLayout) findViewById(R.id.top_category_layout);
		categoryButton = (ImageButton) findViewById(R.id.category_indicator);
		if ("M".equals(category)) {
			categoryButton.setBackgroundResource(R.drawable.detail_indicator_m);
			categoryLayout.setBackgroundResource(R.drawable.detail_header_m);
		} else {
			categoryButton.setBackgroundResource(R.drawable.detail_indicator_k);
			categoryLayout.setBackgroundResource(R.drawable.detail_header_k);
		}
		viewPager = (ViewPager) findViewById(R.id.coupon_detail_view_pager);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				(int) ViewUtil.dipToPx(250, this),
				(int) ViewUtil.dipToPx(300, this));
		viewPager.setLayoutParams(params);

		indicatorLayout = (LinearLayout) findViewById(R.id.coupon_details_page_indicator);
		pageIndicator = (TextView) findViewById(R.id.page_indicator);

		// create view pager
		pageViews = new ArrayList<View>();
		// Every page view is built up front, so each page and its image request exist before the
		// pager is shown.
		for (int i = 0; i < coupons.size(); i++) {
			View singlePageView = createPageView(i);
			pageViews.add(singlePageView);
		}
		pagerAdapter = new DetailPagerAdapter(this, pageViews);
		viewPager.setAdapter(pagerAdapter);
		// currentIndex is 1-based: if the matched coupon was the third one kept, currentIndex is
		// 3, the pager opens page 2 and the indicator below reads 3/N.
		viewPager.setCurrentItem(currentIndex - 1);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));

		// The fetch and blur run on their own thread so they don't block the UI; results come back
		// through handler.
		imageLoadThread = new Thread(imageLoader);
		imageLoadThread.start();

		pageIndicator.setText(new StringBuilder(String.valueOf(currentIndex))
				.append("/").append(String.valueOf(coupons.size())).toString());
	}

	/**
	 * Asks ListCache to save both the K list and the M list, passing this activity.
	 */
	public void registerCallbacks() {

		com.jalvatia.v4.store.ListCache.getInstance(this).saveKList(this);
		com.jalvatia.v4.store.ListCache.getInstance(this).saveMList(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		// Other clicks are handled by BaseActivity through super.onClick above.
		if (v == backButton) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		/* set the required category(K/M) */
		bigImageAddress = getIntent().getStringExtra("bigImageAddr");
		category = getIntent().getStringExtra("category");

		List<Coupon> originalCoupons = new ArrayList<Coupon>();
		coupons = new ArrayList<Coupon>();
		if ("M".equals(category)) {
			originalCoupons = com.jalvatia.v4.store.ListCache.getInstance(this)
					.getValidMList();
		} else {
			originalCoupons = com.jalvatia.v4.store.ListCache.getInstance(this)
					.getValidKList();
		}
		// Keeps coupons with a non-zero cid whose cate is not 2. currentIndex becomes the match's
		// 1-based position among the kept coupons: with A, B and C kept and C matching, it is 3.
		// If several coupons share the address, the last one wins; if none match, currentIndex
		// keeps the int default of 0.
		validCount = 0;
		for (Coupon coupon : originalCoupons) {
			if (coupon.getCid() != 0) {
				if (coupon.getCate() != 2) {
					coupons.add(coupon);
					if (coupon.getBigImage().equals(bigImageAddress)) {
						currentIndex = validCount + 1;
					}
					validCount++;
				}
			}
		}

		// coupons and currentIndex are filled before this call so they are ready for initViews,
		// which reads both.
		super.onCreate(savedInstanceState);

		initAds();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// Blends each pixel with its two row neighbours by the fractional part of
	// the radius; like stackBlur the result is written transposed.
	public static void weightedBlur(int[] input, int[] stack, int w, int h,
			float radius) {
		float fracRadius = radius - (int) radius;
		// Normalises the weights: 1 for the centre and fracRadius for each neighbour. For radius
		// 2.5, fracRadius is 0.5 and weightNorm is 0.5, so left 100, centre 150 and right 200 give
		// (300 * 0.5 + 150) * 0.5 = 150.
		float weightNorm = 1.0f / (1.0f + 2.0f * fracRadius);

		int y = 0;
		int yw = 0;
		while (y < h) {
			// The first and last pixels of each row are copied unblurred because each lacks one
			// neighbour; interior output goes to y + x * h, transposed as in stackBlur.
			stack[y] = input[yw];
			int yi = y + h;

			for (int x = 1; x < w - 1; x++) {
				int p = yw + x;
				int left = input[p - 1];
				int center = input[p];
				int right = input[p + 1];

				// Each channel is truncated to int twice, so the result rounds down and stays
				// within 0..255.
				int sumA = (int) (((int) (((left >> 24 & 0xff) + (right >> 24 & 0xff)) * fracRadius) + (center >> 24 & 0xff)) * weightNorm);
				int sumR = (int) (((int) (((left >> 16 & 0xff) + (right >> 16 & 0xff)) * fracRadius) + (center >> 16 & 0xff)) * weightNorm);
				int sumG = (int) (((int) (((left >> 8 & 0xff) + (right >> 8 & 0xff)) * fracRadius) + (center >> 8 & 0xff)) * weightNorm);
				int sumB = (int) (((int) (((right & 0xff) + (left & 0xff)) * fracRadius) + (center & 0xff)) * weightNorm);

				stack[yi] = sumB | sumA << 24 | sumR << 16 | sumG << 8;
				yi += h;
			}

			stack[yi] = input[yw + w - 1];
			y++;
			yw += w;
		}
	}
}
