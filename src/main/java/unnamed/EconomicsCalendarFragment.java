/*
 * Shows the financial calendar events for one time value in a pull-to-refresh RecyclerView.
 * onCreateView reads the time from the arguments set by newInstance and puts an EventAdapter over
 * a shared list inside a header wrapper. It also schedules an automatic refresh. Pull refresh,
 * load-more and each EventBus TimeEvent call initData1, which fetches the events for eventTime,
 * refills the shared list and switches between the list and the error view. onResume, onPause and
 * setUserVisibleHint keep pageStarted in step, so that Umeng page start and end calls alternate.
 */
package unnamed;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.DataCalendarEventBean;
import com.pellato.test.Beans.DataCalendarEventBean.DataBean.ResultBean;
import com.pellato.test.Constants.URLs;
import com.pellato.test.R;
import com.pellato.test.manager.FullyLinearLayoutManager;
import com.pellato.test.view.CustomPtrHeader;
import com.pellato.test.view.JustifyTextView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"ValidFragment"})
public class EconomicsCalendarFragment extends BaseFragment2 implements ReloadListener {
   // True between a MobclickAgent.onPageStart and its matching onPageEnd; every hook checks it
   // before calling, so neither call is made twice in a row.
   private boolean pageStarted = false;
   // The same list object is handed to EventAdapter, so initData1 changes it in place and then
   // notifies the adapter instead of passing it a new list.
   private List<ResultBean> calendarEvents;
   // Sent with every request; it starts from the "time" argument and is replaced by each
   // TimeEvent.
   private String eventTime;
   private EventAdapter eventAdapter;
   private RecyclerView recyclerView;
   private SharedPreferences sharedPreferences;
   private PtrClassicFrameLayout ptrLayout;
   private String token;
   private HeaderWrapperAdapter wrapperAdapter;

   // The request is built from the eventTime field. On a result it replaces the list contents, and
   // on an empty result it shows the no-event image and tip in place of the list.
   private void initData1(String time, String mode) {
      RequestManager.getInstance().doSubscribe2(ApiRequests.getCalendarIndicator(this.eventTime, URLs.getTransPath("ECONOMICGETFINANCIALEVENT")), new RxSubscriber<String>(false, this.activity) {
         @Override
         protected void onFinish() {
            // Stops the refresh indicator (ptrLayout may be null here) and the progress dialog,
            // then hides the list behind the error layout.
            if (EconomicsCalendarFragment.this.ptrLayout != null) {
               EconomicsCalendarFragment.this.ptrLayout.refreshComplete();
            }

            EconomicsCalendarFragment.this.progressDialog.stopProgressDialog();
            EconomicsCalendarFragment.this.recyclerView.setVisibility(View.GONE);
            EconomicsCalendarFragment.this.errorLayout.setVisibility(View.VISIBLE);
         }

         @Override
         protected void _onNext(String s) {
            if (s != null) {
               // getData().getResult() is used without null checks, so the response must contain a
               // data object with a result list. Malformed JSON makes fromJson throw.
               DataCalendarEventBean calendarBean = (new Gson()).fromJson(s, DataCalendarEventBean.class);
               // Clearing before the size check means an empty result leaves the adapter with zero
               // rows instead of the previous events.
               EconomicsCalendarFragment.this.calendarEvents.clear();
               // Example: 3 results show the list with 3 rows and hide the error layout. 0 results
               // hide the list and show the no-event image and text.
               if (calendarBean.getData().getResult().size() > 0) {
                  EconomicsCalendarFragment.this.recyclerView.setVisibility(View.VISIBLE);
                  EconomicsCalendarFragment.this.errorLayout.setVisibility(View.GONE);
                  EconomicsCalendarFragment.this.calendarEvents.addAll(calendarBean.getData().getResult());
                  EconomicsCalendarFragment.this.eventAdapter.notifyDataSetChanged();
               } else {
                  EconomicsCalendarFragment.this.eventAdapter.notifyDataSetChanged();
                  EconomicsCalendarFragment.this.recyclerView.setVisibility(View.GONE);
                  EconomicsCalendarFragment.this.errorLayout.setVisibility(View.VISIBLE);
                  EconomicsCalendarFragment.this.errorImage.setImageResource(R.mipmap.data_no_calendar_event_bg);
                  EconomicsCalendarFragment.this.errorText.setText(EconomicsCalendarFragment.this.getResources().getString(R.string.tv_none_fiance_event_tip));
               }

               if (EconomicsCalendarFragment.this.ptrLayout != null) {
                  EconomicsCalendarFragment.this.ptrLayout.refreshComplete();
               }
            }

            // The dialog is stopped even when s is null; in that case the list and the refresh
            // indicator are left as they were.
            EconomicsCalendarFragment.this.progressDialog.stopProgressDialog();
         }
      });
   }

   // Stores time under the "time" key that onCreateView reads. A fragment created without these
   // arguments would have getArguments() return null, and onCreateView would throw.
   public static EconomicsCalendarFragment newInstance(String time) {
      EconomicsCalendarFragment summayFragment = new EconomicsCalendarFragment();
      Bundle bundle = new Bundle();
      bundle.putString("time", time);
      summayFragment.setArguments(bundle);
      return summayFragment;
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void getEventBus(TimeEvent time) {
      String message = "onEventMainThread收到了消息1：" + time.getTime();
      Log.e("event", "currentTime==" + message);
      this.eventTime = time.getTime();
      this.progressDialog.startProgressDialog();
      this.initData1(this.eventTime, Constants3.MODE);
   }

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.data_calendar_tab_indicator_layout, container, false);
      this.recyclerView = (RecyclerView)view.findViewById(R.id.indicator_recyclerview);
      this.ptrLayout = (PtrClassicFrameLayout)view.findViewById(R.id.rotate_header_list_view_frame);
      this.eventTime = this.getArguments().getString("time");
      Log.e("time", this.eventTime);
      this.sharedPreferences = this.activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
      this.token = this.sharedPreferences.getString("t", "");
      // The guard matters because EventBus throws when an already registered subscriber registers
      // again, and onCreateView can run more than once for the same instance.
      if (!EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this);
      }
      this.recyclerView.setLayoutManager(new FullyLinearLayoutManager(this.activity));
      this.recyclerView.setItemAnimator(new DefaultItemAnimator());
      // The adapter reads this list directly. The RecyclerView is given the header wrapper around
      // EventAdapter, not EventAdapter itself.
      this.calendarEvents = new ArrayList<>();
      this.eventAdapter = new EventAdapter(this.calendarEvents, this.activity);
      this.wrapperAdapter = new HeaderWrapperAdapter(this.eventAdapter);
      CustomPtrHeader ptrClassicDefaultHeader = new CustomPtrHeader(this.activity);
      this.ptrLayout.setHeaderView(ptrClassicDefaultHeader);
      this.ptrLayout.addPtrUIHandler(ptrClassicDefaultHeader);
      this.ptrLayout.setPullToRefresh(false);
      // The first load comes from this automatic refresh, posted 100 ms after the view is created,
      // which reaches initData1 through the refresh handler set below.
      this.ptrLayout.postDelayed(new Runnable() {
         @Override
         public void run() {
            EconomicsCalendarFragment.this.ptrLayout.autoRefresh();
         }
      }, 100L);
      this.initErrorView(view);
      // Registers this fragment as the ReloadListener, so retries go through reLoadInfo.
      this.setFailListener(this);
      // Both pull refresh and load-more reload the same eventTime. Nothing is paged, so a
      // load-more replaces the list rather than adding to it.
      this.ptrLayout.setPtrHandler(new PtrDefaultHandler() {
         @Override
         public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            return super.checkCanDoRefresh(frame, content, header);
         }

         @Override
         public void onRefreshBegin(PtrFrameLayout frame) {
            EconomicsCalendarFragment.this.initData1(EconomicsCalendarFragment.this.eventTime, Constants3.MODE);
         }
      });
      this.ptrLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
         @Override
         public void loadMore() {
            EconomicsCalendarFragment.this.initData1(EconomicsCalendarFragment.this.eventTime, Constants3.MODE);
         }
      });
      this.recyclerView.setAdapter(this.wrapperAdapter);
      return view;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Pairs with the registration in onCreateView, so a destroyed fragment no longer receives
      // TimeEvents.
      EventBus.getDefault().unregister(this);
   }

   @Override
   public void onPause() {
      super.onPause();
      // Ends the page only if it was started and the fragment is the visible one, so a page
      // already ended by setUserVisibleHint(false) is not ended twice.
      if (this.pageStarted && this.getUserVisibleHint()) {
         MobclickAgent.onPageEnd("财经日历-财经事件");
         LogHelper.debug("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
         this.pageStarted = false;
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      if (!this.pageStarted && this.getUserVisibleHint()) {
         MobclickAgent.onPageStart("财经日历-财经事件");
         LogHelper.debug("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());
         this.pageStarted = true;
      }

   }

   @Override
   public void reLoadInfo() {
      // Without a connection it only shows a toast. With one, it triggers an automatic refresh,
      // which reloads through the refresh handler.
      if (NetworkUtil.hasNetWorkConection(this.activity)) {
         this.ptrLayout.autoRefresh();
      } else {
         ToastUtils.showToast(this.activity, this.getResources().getString(R.string.tv_internet_error_try_again));
      }

   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      // Example: switching to this tab gives true with pageStarted false, which starts the page.
      // Switching away gives false with pageStarted true, which ends it. Repeating the same hint
      // does nothing.
      if (isVisibleToUser && !this.pageStarted) {
         MobclickAgent.onPageStart("财经日历-财经事件");
         LogHelper.debug("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());
         this.pageStarted = true;
      } else if (!isVisibleToUser && this.pageStarted) {
         MobclickAgent.onPageEnd("财经日历-财经事件");
         LogHelper.debug("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
         this.pageStarted = false;
      }

   }

   // Binds each ResultBean to a row of the event item layout. It keeps the list it was given
   // rather than a copy, so whoever changes that list must notify the adapter.
   static class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
      private Context context;
      private List<ResultBean> items;

      public EventAdapter(List<ResultBean> items, Context context) {
         this.items = items;
         this.context = context;
      }

      @Override
      public int getItemCount() {
         // A null list yields zero rows instead of an exception.
         return this.items == null ? 0 : this.items.size();
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         // The cast relies on onCreateViewHolder creating only EventViewHolder; a holder of
         // another type reaching this method would cause a ClassCastException.
         EventAdapter.EventViewHolder eventholder = (EventAdapter.EventViewHolder)holder;
         eventholder.position = position;
         ResultBean itemBean = this.items.get(position);
         eventholder.tv_time.setText(itemBean.getTime());
         // Country name and area are joined with no separator.
         eventholder.event_area.setText(itemBean.getCountryName() + itemBean.getArea());
         // Example: weightiness "3" shows the rating row with the mipmap named icon_data_xing3,
         // looked up by name. An empty weightiness hides the row, and a null one throws on equals.
         // A name with no matching drawable makes getIdentifier return 0.
         if (!itemBean.getWeightiness().equals("")) {
            eventholder.linearLayout1.setVisibility(View.VISIBLE);
            int resid = this.context.getResources().getIdentifier("icon_data_xing" + itemBean.getWeightiness(), "mipmap", this.context.getPackageName());
            eventholder.ratingnum.setImageResource(resid);
         } else {
            eventholder.linearLayout1.setVisibility(View.GONE);
         }

         eventholder.Ll_content.setText(itemBean.getEvent());
         eventholder.itemView.setTag(position);
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(this.context).inflate(R.layout.data_calendar_tab_event_item_layout, parent, false);
         return new EventAdapter.EventViewHolder(view);
      }

      /**
       * Copies into the existing list instead of replacing it, so the list shared with the
       * fragment stays the same object. Passing that same list clears it before addAll, leaving it
       * empty.
       */
      public void setDatas(List<ResultBean> items) {
         this.items.clear();
         this.items.addAll(items);
         this.notifyDataSetChanged();
      }

      class EventViewHolder extends RecyclerView.ViewHolder {
         JustifyTextView Ll_content;
         LinearLayout linearLayout;
         LinearLayout linearLayout1;
         TextView tv_time;
         public int position;
         ImageView ratingnum;
         TextView event_area;

         /**
          * Each child view is looked up once, when the holder is created, and reused on every
          * bind.
          */
         public EventViewHolder(View itemView) {
            super(itemView);
            this.Ll_content = (JustifyTextView)itemView.findViewById(R.id.event_content);
            this.event_area = (TextView)itemView.findViewById(R.id.event_area);
            this.tv_time = (TextView)itemView.findViewById(R.id.event_time);
            this.ratingnum = (ImageView)itemView.findViewById(R.id.ratingnum);
            this.linearLayout = (LinearLayout)itemView.findViewById(R.id.linearlayout);
            this.linearLayout1 = (LinearLayout)itemView.findViewById(R.id.linearlayout1);
         }
      }
   }
}
