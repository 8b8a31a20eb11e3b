/*
 * Shows a paged image carousel with a row of indicator dots and an optional title in a bar laid
 * over the pager, and moves to the next page on a timer. The constructor reads defaults, then XML
 * attributes, then builds the child views from those values. A caller passes a BannerDataSource to
 * setBannerAdapter, whose list becomes dataList and backs the adapter, and then calls
 * notifiDataHasChanged to build the dots and start scrolling. A single-thread scheduler posts a
 * message every interval to ScrollHandler, which moves the pager one page forward; touches,
 * visibility changes and detaching pause or resume it. currentPosition, set when a page is
 * selected, is shared by the dots, the title and the handler.
 */
package com.pellato.test.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.BannerDataSource;
import unnamed.ViewPagerScroller;

/**
 * 轮播（无限循环，Adapter手动传入方式）
 * 
 */

public class Banner extends RelativeLayout {

	private static final String TAG = Banner.class.getSimpleName();
	private static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
	private static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
	private static final int WRAP_CONTENT_HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;

	// basic views
	private Context context;
	/**
	 * Created in initView; setAdapter later gives it the nesting parent, the adapter and the page
	 * listener.
	 */
	private SLooperViewPager viewPager;
	private LinearLayout pointContainer;
	private TextView titleView;

	/**
	 * Supplies the list, fills each page's image and text, and sets the title for a position; the
	 * adapter and listener call it directly, so it must be set before pages are built.
	 */
	private BannerDataSource dataSource;
	/**
	 * Holds the list returned by the data source as is; its size drives the page count, the dot
	 * count and the modulo in onPageSelected.
	 */
	protected List dataList = new ArrayList<>();
	private OnBannerItemClickListener itemClickListener;
	private ViewGroup nestParent;

	/**
	 * Page image views keyed by position; putting a position again replaces the earlier entry.
	 */
	private SparseArray<ImageView> imageViews;

	// custom attrs
	private int intervalSeconds = 3;// 消息发送的时间间隔（单位：秒）默认3秒
	/**
	 * Capped in initView so a slide does not outlast one tick.
	 */
	private int pageChangeDuration = 800;// 页面切换的持续时间（单位：毫秒）默认800毫秒
	private int pointDrawable = R.drawable.selector_banner_point;// 轮播点的drawable(selec)
	private int pointMarginHorizontal;// 轮播点的水平间距
	private int pointMarginVertical;// 轮播点的垂直间距

	private int titleColor = 0xFFFFFFFF;// 标题文字颜色
	private boolean showTitle;// 是否显示标题
	private int titleTextSize;// 标题文字字体大小
	private int bottomBarHeight;// 底部栏高度
	private Drawable background;// 底部栏的背景Drawable
	/**
	 * The vertical bits choose whether the bar sits at the top or bottom; the horizontal bits
	 * place the dots and the title beside them.
	 */
	private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;//轮播点的位置，默认居中底部
	private int layoutPadding;//底部栏左、右两端的padding

	// custom fields
	protected ScheduledExecutorService scheduler;
	/**
	 * Lets goScroll start only one scheduler at a time; pauseScroll clears it.
	 */
	private boolean scheduled = false;//是否启动定时循环滚动标志
	protected int currentPosition;//当前显示的position位置
	/**
	 * Created on the constructing thread, so its messages are handled on that thread's looper
	 * rather than on the scheduler thread.
	 */
	private Handler handler = new ScrollHandler(this);

	public Banner(Context context) {
		this(context, null);
	}

	public Banner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Order matters: attributes override defaults, and initView reads the final values to size
		// and place the children.
		initDefaultAttrs(context);//初始化默认属性值
		initCustomAttrs(context, attrs);//从attrs获取自定义属性值
		initView(context);//初始化各个child view的布局
	}

	/**
	 * 初始化默认属性值
	 * 
	 * @param context
	 */
	private void initDefaultAttrs(Context context) {
		// Defaults are converted from dp and sp to whole pixels for the current display.
		pointMarginHorizontal = dp2px(context, 3);
		pointMarginVertical = dp2px(context, 6);
		layoutPadding = dp2px(context, 10);
		titleTextSize = sp2px(context, 8);
		// Without the XML attribute the bottom bar takes the height of its points and title.
		bottomBarHeight = WRAP_CONTENT;

		background = new ColorDrawable(Color.parseColor("#33aaaaaa"));
	}

	/**
	 * 获取自定义的属性
	 * 
	 * @param context
	 * @param attrs
	 */
	private void initCustomAttrs(Context context, AttributeSet attrs) {
		//获取自定义属性值
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SivinBanner);
		// Only attributes actually present are visited, so any field not set in XML keeps its
		// value from initDefaultAttrs.
		int attrCount = typedArray.getIndexCount();
		for (int i = 0; i < attrCount; i++) {
			int attr = typedArray.getIndex(i);
			initCustomAttr(attr, typedArray);
		}
		// Returns the TypedArray to the system; it must not be read after this.
		typedArray.recycle();
	}

	/**
	 * 根据index解析自定义属性的值
	 * 
	 * @param index
	 * @param typedArray
	 */
	private void initCustomAttr(int index, TypedArray typedArray) {
		// Apart from the background, each read passes the current value as its fallback, so an
		// unreadable value keeps the earlier setting.
		if (index == R.styleable.SivinBanner_sivinPointDrawable) {
			pointDrawable = typedArray.getResourceId(index, R.drawable.selector_banner_point);
		} else if (index == R.styleable.SivinBanner_sivinContainerBackground) {
			background = typedArray.getDrawable(index);
		} else if (index == R.styleable.SivinBanner_sivinPointMarginHorizontal) {
			pointMarginHorizontal = typedArray.getDimensionPixelSize(index, pointMarginHorizontal);
		} else if (index == R.styleable.SivinBanner_sivinLayoutPadding) {
			layoutPadding = typedArray.getDimensionPixelSize(index, layoutPadding);
		} else if (index == R.styleable.SivinBanner_sivinPointMarginVertical) {
			pointMarginVertical = typedArray.getDimensionPixelSize(index, pointMarginVertical);
		} else if (index == R.styleable.SivinBanner_sivinPointGravity) {
			gravity = typedArray.getInt(index, gravity);
		} else if (index == R.styleable.SivinBanner_sivinInterval) {
			intervalSeconds = typedArray.getInteger(index, intervalSeconds);
		} else if (index == R.styleable.SivinBanner_sivinPageChangeDuration) {
			pageChangeDuration = typedArray.getInteger(index, pageChangeDuration);
		} else if (index == R.styleable.SivinBanner_sivinTitleColor) {
			titleColor = typedArray.getColor(index, titleColor);
		} else if (index == R.styleable.SivinBanner_sivinTitleSize) {
			titleTextSize = typedArray.getDimensionPixelSize(index, titleTextSize);
		} else if (index == R.styleable.SivinBanner_sivinBottomBarHeight) {
			// Without this attribute the WRAP_CONTENT default stays and the bar wraps its
			// children.
			bottomBarHeight = typedArray.getDimensionPixelSize(index, bottomBarHeight);
		} else if (index == R.styleable.SivinBanner_sivinShowTitle) {
			showTitle = typedArray.getBoolean(index, showTitle);
		}
	}

	private void initView(Context context) {//初始化各个child view的布局
		this.context = context;
		imageViews = new SparseArray<>();

		//将轮播使用到的VIEWPAGER添加进来
		addView(viewPager = new SLooperViewPager(context), new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));

		// 如果页面滚动所需的持续时间大于了轮播间隔时间，我们强制让它等于轮播时间间隔
		if (pageChangeDuration > intervalSeconds * 1000) {
			// For example, a 3 s interval and a 5000 ms duration give 3000 ms, so the slide takes
			// the whole tick.
			pageChangeDuration = intervalSeconds * 1000;
		}
		// The scroller helper is handed the pager and the capped duration for page slides.
		ViewPagerScroller viewPagerScroller = new ViewPagerScroller(this.context);
		viewPagerScroller.changScrollDuration(viewPager,pageChangeDuration);



		//设置轮播图的底部栏布局，主要用于放置文字、轮播点等扩展功能
		RelativeLayout bottomBarLayout = new RelativeLayout(context);
		bottomBarLayout.setBackground(background);//设置背景色
		bottomBarLayout.setPadding(layoutPadding, 0, layoutPadding, 0);//设置内边距

		//添加到这个view中来
		RelativeLayout.LayoutParams bottomBarLayoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT,
				bottomBarHeight);
		// TOP in the vertical bits puts the bar at the top; any other vertical value, including
		// the default BOTTOM, aligns it to the bottom.
		if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
			bottomBarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		} else {
			bottomBarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}
		addView(bottomBarLayout, bottomBarLayoutParams);


		//添加轮播点的布局来
		pointContainer = new LinearLayout(context);
		// The id lets the title be placed relative to the dots further down.
		pointContainer.setId(R.id.banner_pointContainerId);
		pointContainer.setOrientation(LinearLayout.HORIZONTAL);
		// Dots and title take the bar's height value, so with WRAP_CONTENT they size to their
		// content.
		RelativeLayout.LayoutParams pointContainerLayoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, bottomBarHeight);
		pointContainer.setGravity(Gravity.CENTER);
		bottomBarLayout.addView(pointContainer, pointContainerLayoutParams);


		//添加文字部分来
		RelativeLayout.LayoutParams titleViewLayoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT,
				bottomBarHeight);
		titleView = new TextView(context);
		titleView.setGravity(Gravity.CENTER_VERTICAL);
		titleView.setSingleLine(true);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setTextColor(titleColor);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
		bottomBarLayout.addView(titleView, titleViewLayoutParams);
		// The title view exists either way; only its visibility follows the showTitle attribute.
		if (showTitle) {
			titleView.setVisibility(VISIBLE);
		} else {
			titleView.setVisibility(GONE);
		}

		// These params objects are already attached, so the rules added here apply at the first
		// layout. LEFT puts the dots at the left with the title to their right and right-aligned;
		// RIGHT aligns the dots right and any other value centres them, with the title to their
		// left in both cases.
		int hGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
		if (hGravity == Gravity.LEFT) {
			pointContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			titleViewLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.banner_pointContainerId);
			titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		} else if (hGravity == Gravity.RIGHT) {
			pointContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			titleViewLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.banner_pointContainerId);
		} else {
			pointContainerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			titleViewLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.banner_pointContainerId);
		}
	}

	private ImageView createItemView(int position) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageViews.put(position, imageView);
		return imageView;
	}

	/**
	 * 初始化轮播点
	 */
	private void initPoints() {
		// Adds or removes dots to match the item count: 3 dots and 5 items add 2, while 5 dots and
		// 2 items remove the 3 starting at index 2.
		int oldPointCount = pointContainer.getChildCount();//获取当前的轮播点
		int newPointCount = dataList.size();
		int offset = newPointCount - oldPointCount;
		if (offset == 0) {
			return;
		}
		if (offset > 0) {
			// One params object is shared by all dots added in this call.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(WRAP_CONTENT_HEIGHT, WRAP_CONTENT_HEIGHT);
			layoutParams.setMargins(pointMarginHorizontal, pointMarginVertical, pointMarginHorizontal, pointMarginVertical);
			for (int i = 0; i < offset; i++) {
				ImageView iv = new ImageView(getContext());
				iv.setLayoutParams(layoutParams);
				iv.setImageResource(pointDrawable);
				// Dots start unselected; switchToPoint enables the current one, which the selector
				// drawable can show.
				iv.setEnabled(false);
				pointContainer.addView(iv);
			}
		} else if (offset < 0) {
			pointContainer.removeViews(newPointCount, -offset);
		}
	}

	// 设置PagerAdapter
	private void setAdapter() {
		// The nesting parent is read here, so setNestParent must be called before setBannerAdapter
		// to take effect.
		viewPager.setNestParent(nestParent);//配置ViewPager的嵌套父布局
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(new BannerPagerAdapter());
		viewPager.addOnPageChangeListener(new PageChangeListener());
	}

	/**
	 * Pages map one-to-one onto dataList, so positions are list indexes.
	 */
	private final class BannerPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return dataList.size();
		}


		@Override
		public boolean isViewFromObject(View view, Object object) {//判断是否有相同的实例
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
			// so new data shows even at unchanged positions.
			return POSITION_NONE;//无法对应位置，所以必须刷新！
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {//进行链接的填充
			// Inflated without attaching; the page is added below, and the returned root is the
			// object isViewFromObject compares against.
			View topOfAd = LayoutInflater.from(context).inflate(R.layout.ad_banner, container, false);//加载复合xml布局
			ImageView imageView = (ImageView) topOfAd.findViewById(R.id.inner_top_ad);
			TextView textView = topOfAd.findViewById(R.id.tv_ad);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			dataSource.setImageViewSource(imageView, position,textView);
			imageView.setOnClickListener(new OnClickListener() {//点击跳转

				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						// position is the page index captured when this page was built.
						itemClickListener.onItemClick(position);
					}
				}
			});
			imageViews.put(position, imageView);//将这个键值，save to imageViews
			container.addView(topOfAd);
			return topOfAd;
		}

	}

	private final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				if(titleView!=null) {

					// Alpha is lowest, 0.5, halfway through a swipe: an offset of 0.2 gives 0.8,
					// and 0.7 gives 0.7. The text comes from currentPosition, which changes only
					// once a page is selected.
					if(positionOffset> 0.5) {
						dataSource.selectTips(titleView, currentPosition);
						titleView.setAlpha(positionOffset);
					}else{
						titleView.setAlpha(1-positionOffset);
						dataSource.selectTips(titleView, currentPosition);
					}
				}
			}

		@Override
		public void onPageSelected(int position) {
			// Reduced modulo the list size so the index matches a dot; for example, position 7
			// with 5 items gives 2. It is stored before switchToPoint, which reads it for the
			// title.
			currentPosition = position % dataList.size();
			switchToPoint(currentPosition);
		}
	}

	/**
	 * 切换到对应的轮播点
	 * 
	 * @param newPosition 要切换到的位置
	 */
	private void switchToPoint(int newPosition) {//并且要根据切换主要设置个点位置

		// Clears every dot and then enables only the chosen one, so a single dot ends up selected.
		for (int i = 0; i < pointContainer.getChildCount(); i++) {//首先循环，然后
			pointContainer.getChildAt(i).setEnabled(false);//赋值item为不选中
		}
		pointContainer.getChildAt(newPosition).setEnabled(true);//然后将下标为的位置的设置为选中
		if (titleView != null) {
			dataSource.selectTips(titleView,currentPosition);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				pauseScroll();
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				goScroll();
				break;
			default:
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	// 开始滚动
	private void goScroll() {
		// With no pager or no items, nothing is scheduled.
		if (!isValid()) {
			return;
		}

		// A second scheduler would double the ticks.
		if (scheduled) {
			return;
		}
		// Shuts down any leftover executor before a new one is made.
		pauseScroll();
		scheduler = Executors.newSingleThreadScheduledExecutor();
		// The first tick comes after one interval and then one per interval, so with 3 s that is
		// at 3 s, 6 s and 9 s. The task only posts a message; the page change runs in
		// ScrollHandler on the handler's thread.
		scheduler.scheduleAtFixedRate(new Runnable() {

			@Override
			public void run() {
				handler.obtainMessage().sendToTarget();
			}
		}, intervalSeconds, intervalSeconds, TimeUnit.SECONDS);
		scheduled = true;
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// VISIBLE resumes and INVISIBLE pauses; GONE is not handled here.
		if (visibility == VISIBLE) {
			goScroll();
		} else if (visibility == INVISIBLE) {
			pauseScroll();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		pauseScroll();
	}

	// 停止滚动
	public void pauseScroll() {
		// After shutdown no further periodic ticks run, and clearing the field makes goScroll
		// create a fresh executor.
		if (scheduler != null) {
			scheduler.shutdown();
			scheduler = null;
		}
		scheduled = false;
	}

	/**
	 * Call this after the source's list changes; it needs the adapter from setBannerAdapter. Dots
	 * are resized first, then pages are rebuilt and the pager jumps to the first page without
	 * animation, and scrolling starts only with two or more items.
	 */
	public void notifiDataHasChanged() {
		initPoints();
		viewPager.setVisibility(View.VISIBLE);//设置可见，确保看到
		viewPager.getAdapter().notifyDataSetChanged();
		viewPager.setCurrentItem(0, false);
		if (dataList.size() > 1) {
			goScroll();
		}
	}

	/**
	 * Logs the reason and returns false when there is no pager or the list is null or empty.
	 */
	private boolean isValid() {
		if (viewPager == null) {
			Log.e(TAG, "ViewPager is not exist!");
			return false;
		}
		if (dataList == null || dataList.size() == 0) {
			Log.e(TAG, "DataList must be not empty!");
			return false;
		}
		return true;
	}

	/**
	 * 滚动到下一个条目
	 * 
	 * @param nowPosition 当前位置
	 */
	private void scrollToNextItem(int nowPosition) {
		viewPager.setCurrentItem(nowPosition + 1, true);
	}
	
	/**
	 * Reaches the banner only through a weak reference and ignores messages once the banner has
	 * been collected.
	 */
	static class ScrollHandler extends Handler {
		WeakReference<Banner> bannerRef;
		
		public ScrollHandler(Banner banner) {
			this.bannerRef = new WeakReference<Banner>(banner);
		}
		
		@Override
		public void handleMessage(Message msg) {
			Banner banner = bannerRef.get();
			if (banner != null) {
				// currentPosition, the last selected page, is the base for the next page.
				banner.scrollToNextItem(banner.currentPosition);
			}
		}
	}

	/**
	 * Stores the source and, if it yields a list, installs the adapter; call notifiDataHasChanged
	 * afterwards to build the dots and start scrolling.
	 */
	public void setBannerAdapter(final BannerDataSource dataSource) {
		this.dataSource = dataSource;
		setSource();
	}

	private void setSource() {
		List list = dataSource.getDatas();
		// A null list leaves dataList and the adapter unchanged.
		if(list==null){
			Log.d(TAG, "setSource: list==null");
			return;
		}
		this.dataList=list;

		setAdapter();
	}

	public void setNestParent(ViewGroup parent) {
		this.nestParent = parent;
	}

	/**
	 * The cast truncates: 3 dp at density 2.75 is 8.25, which gives 8.
	 */
	private int dp2px(Context context, float dpValue) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
				context.getResources().getDisplayMetrics());
	}

	private int sp2px(Context context, float spValue) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
				context.getResources().getDisplayMetrics());
	}

	public void setOnBannerItemClickListener(OnBannerItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public interface OnBannerItemClickListener {
		void onItemClick(int position);
	}

	/**
	 * 设置页面切换的持续时间
	 * @param ms
	 */
	public void setPageChangeDuration(int ms){
		// Unlike in initView, this value is not capped by the interval.
		pageChangeDuration = ms;
		new ViewPagerScroller(this.context).changScrollDuration(viewPager, pageChangeDuration);
	}
}
