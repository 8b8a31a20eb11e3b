/*
 * Lets the user sort news channels into a selected grid and an unselected grid, and saves that
 * arrangement to shared preferences when the screen is destroyed. On open with a network
 * connection, it asks the server for the channel config version. If that version differs from the
 * stored one, it fetches the full channel list and splits it by position; otherwise it restores
 * the saved lists. Without a network it restores the saved lists directly. Both grids work on two
 * lists that the activity shares by reference with their adapters: taps move movable items between
 * the lists, and drags reorder the selected one.
 */
package com.pellato.test.ui.tabs.informationFragment;
import androidx.annotation.Nullable;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AppGetConfigbean;
import com.pellato.test.Beans.InforchannelConfigBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.manager.FullyGridLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import org.greenrobot.eventbus.EventBus;
import unnamed.MessageHolder2;
import unnamed.PrefsUtils;
import unnamed.LanguageUtil;
import unnamed.NetworkUtil;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import unnamed.RxSubscriber;

public class InformationTabFragmentConfigActivity extends BaseActivity implements View.OnClickListener {
	ImageView backButton;//返回按钮
	private ChannelAdapter checkedAdapter;
	private ChannelAdapter uncheckAdapter;
	RecyclerView checkedRecyclerView;
	RecyclerView uncheckRecyclerView;

	TextView titleView;//标题
	/**
	 * Backing list of the top grid and the same object the checked adapter holds, so any change
	 * here shows once the adapter is notified; its order after dragging is what gets saved.
	 */
	private List<InforchannelConfigBean.DataBean.ChannelConfigBean> checkedItems = new ArrayList<>();
	/**
	 * Backing list of the bottom grid, shared the same way with the unchecked adapter.
	 */
	private List<InforchannelConfigBean.DataBean.ChannelConfigBean> uncheckedItems = new ArrayList<>();
	/**
	 * Preferences file "troken"; besides "t" it holds "configValue" and the per-channel values
	 * written by getData.
	 */
	private SharedPreferences tokenPrefs;
	private SharedPreferences unCheckPrefs;
	private SharedPreferences checkedPrefs;
	private SharedPreferences.Editor checkedEditor;
	private SharedPreferences.Editor uncheckEditor;
	private SharedPreferences.Editor tokenEditor;
	private String  token;

	/**
	 * Config version last saved; the server version is compared against it to decide whether the
	 * channel list must be fetched again.
	 */
	private String configValue;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.information_newschannelconfig_layout);
		backButton=(ImageView)findViewById(R.id.iv_back);
		titleView=(TextView)findViewById(R.id.title_name);
		checkedRecyclerView=(RecyclerView)findViewById(R.id.checked_recyclerview);
		uncheckRecyclerView=(RecyclerView)findViewById(R.id.uncheck_recyclerview1);
		backButton.setOnClickListener(this);
		titleView.setText(getResources().getString(R.string.tv_colume_filter_tip));
		// The editors below are created once here and reused for every later write, including the
		// clear-then-write sequence in onDestroy.
		tokenPrefs=getSharedPreferences("troken",MODE_PRIVATE);
		tokenEditor=tokenPrefs.edit();
		token=tokenPrefs.getString("t","");
		checkedPrefs=getSharedPreferences("Checked", MODE_PRIVATE);
		checkedEditor=checkedPrefs.edit();
		unCheckPrefs=getSharedPreferences("UnCheck", MODE_PRIVATE);
		uncheckEditor=unCheckPrefs.edit();
		configValue = tokenPrefs.getString("configValue","");
		// Four columns per grid; both grids use the same layout manager type.
		checkedRecyclerView.setLayoutManager(new FullyGridLayoutManager(this,4));
		checkedRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Drag handling is attached only to the checked grid, so the unchecked grid can be tapped
		// but not reordered.
		itemTouchHelper = new ItemTouchHelper (new ItemTouchHelper.Callback() {

			@Override
			public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
				//获取系统震动服务
				Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE); //震动70毫秒
				// ItemTouchHelper also calls this with a null holder when the drag ends, so the
				// device vibrates both on pickup and on release.
				vib.vibrate(70);
				super.onSelectedChanged(viewHolder, actionState);
			}

			@Override
			public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

				// Dragging is allowed in all four directions because items sit in a grid; swipe
				// flags of zero disable swiping.
				final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
				final int swipeFlags = 0;
				return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
			}

			@Override
			public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
				// A fixed item (isFix "1") blocks the move whether it is the one dragged or the
				// one dragged onto, so fixed channels keep their slots.
				if (!(checkedItems.get(viewHolder.getAdapterPosition()).getIsFix().equals("1")|| checkedItems.get(target.getAdapterPosition()).getIsFix().equals("1"))) {
					int fromPosition = viewHolder.getAdapterPosition();   //拖动的View的Position
					int toPosition = target.getAdapterPosition();         //目标View的Position
					// Adjacent swaps shift the items in between by one. For example, moving from 1
					// to 3 swaps (1,2) then (2,3), so the dragged item lands at 3 and the old
					// items 2 and 3 move up to 1 and 2.
					if (fromPosition < toPosition) {
						for (int i = fromPosition; i < toPosition; i++) {
							Collections.swap(checkedItems, i, i + 1);//把每个View都交换一下
						}
					} else {
						for (int i = fromPosition; i > toPosition; i--) {
							Collections.swap(checkedItems, i, i - 1);
						}
					}
					// Only a move is signalled, not a full refresh, so the drag animation keeps
					// running while the list order already matches the screen.
					checkedAdapter.notifyItemMoved(fromPosition, toPosition); //交换动画效果
					return true;

				}else {
					return false;
				}
			}

			@Override
			public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
			//空方法
			}

			@Override
			public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
				super.clearView(recyclerView, viewHolder);
				// Resets the item background once the drag or the settle animation has finished.
				viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
			}
		});//创建ItemTouchHelper对象。
		itemTouchHelper.attachToRecyclerView(checkedRecyclerView);


		// The third argument tells the adapter which grid it serves; both adapters take the
		// activity's lists directly.
		checkedAdapter = new ChannelAdapter(checkedItems, this,true);
		checkedRecyclerView.setAdapter(checkedAdapter);
		uncheckRecyclerView.setLayoutManager(new FullyGridLayoutManager(this,4));
		uncheckRecyclerView.setItemAnimator(new DefaultItemAnimator());
		uncheckAdapter = new ChannelAdapter(uncheckedItems, this,false);
		uncheckRecyclerView.setAdapter(uncheckAdapter);
		checkedAdapter.setOnRecyclerViewListener(new ChannelAdapter.OnItemClickListener2() {
			@Override
			public void onItemClick(int pos) {
				// Tapping a fixed channel does nothing, so fixed channels can never leave the
				// selected grid.
				if (checkedItems.get(pos).getIsFix().equals("1")){

				}else {
					if (checkedItems.size()>0){
					// The tapped item is appended to the end of the unselected list and then
					// removed by index from the selected one, and both grids redraw fully.
					uncheckedItems.add(checkedItems.get(pos));
					checkedItems.remove(pos);
					checkedAdapter.notifyDataSetChanged();
					uncheckAdapter.notifyDataSetChanged();

				}

			}}
		});
		uncheckAdapter.setOnRecyclerViewListener(new ChannelAdapter.OnItemClickListener2() {
			@Override
			public void onItemClick(int pos) {
				if (uncheckedItems.get(pos).getIsFix().equals("1")){

				}else {
						if (uncheckedItems.size()>0){
					// Appends at the end of the selected list, so a newly chosen channel always
					// appears after the existing ones.
					checkedItems.add(checkedItems.size(),uncheckedItems.get(pos));
					uncheckedItems.remove(pos);
					checkedAdapter.notifyDataSetChanged();
					uncheckAdapter.notifyDataSetChanged();
				}

			}
		}});
		//获取频道数据
		if (NetworkUtil. hasNetWorkConection(this)) {
			// The dialog is stopped later in the request callbacks, either in initConfigvalue or
			// in getData.
			progressDialog.startProgressDialog();
			initConfigvalue();
		}
		//无网络连接的时候
		else {
			// Offline path: restores only what onDestroy saved last time; if nothing was saved,
			// both grids stay empty.
			String checkedDatas="";
			String unclickDatas="";
			// The distribution channel string picks the key pair, and onDestroy writes under the
			// same three pairs, so the keys read here must stay in step with it.
			if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())&& FX168Application.getIntstance().getUmenChannel().equals("hwsd.3.0")){
				checkedDatas= checkedPrefs.getString("huawei_checked", "");
				unclickDatas= unCheckPrefs.getString("huawei_uncheck", "");
			}else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())&& FX168Application.getIntstance().getUmenChannel().equals("txyyb.3.0")){
				checkedDatas= checkedPrefs.getString("yyb_checked", "");
				unclickDatas= unCheckPrefs.getString("yyb_uncheck", "");
			}else{
				checkedDatas=checkedPrefs.getString("checked", "");
				unclickDatas=unCheckPrefs.getString("uncheck", "");
			}



			Gson gson=new Gson();
			//顶部：已经选中的
			if (!TextUtils.isEmpty(checkedDatas)){

				List<InforchannelConfigBean.DataBean.ChannelConfigBean> checkedBeans = null;
				// The stored JSON is passed through the language conversion, and the converted
				// text is used only when the result is non-empty; otherwise the raw stored text is
				// parsed.
				String lan = LanguageUtil.convertSetLanguage(checkedDatas);
				if (!TextUtils.isEmpty(lan)){
					checkedDatas = lan;
				}
				checkedBeans =gson.fromJson(checkedDatas, new TypeToken<List<InforchannelConfigBean.DataBean.ChannelConfigBean>>() {
				}.getType());
				checkedItems.addAll(checkedBeans);
				checkedAdapter.notifyDataSetChanged();
				// The unselected list is restored only inside this branch, so if no selected data
				// was saved, any saved unselected data is ignored as well.
				if  (!TextUtils.isEmpty(unclickDatas)) {
					List<InforchannelConfigBean.DataBean.ChannelConfigBean> uncheckBeans = null;
					String fie = LanguageUtil.convertSetLanguage(unclickDatas);
					if (!TextUtils.isEmpty(fie)){
						unclickDatas = fie;
					}
					uncheckBeans =gson.fromJson(unclickDatas, new TypeToken<List<InforchannelConfigBean.DataBean.ChannelConfigBean>>() {
					}.getType());
					uncheckedItems.addAll(uncheckBeans);
					uncheckAdapter.notifyDataSetChanged();
				}
			}
		}
		//end频道
	}

	@Override
	@TargetApi(11)
	public void onClick(View v) {
		// Only the back button is registered with this listener.
		switch (v.getId()){
			case R.id.iv_back:
				finish();
				break;


		}
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Gson gson=new Gson();
		// Both preference files are wiped before writing, so a list that is empty now leaves no
		// key behind, and the next load sees an empty string for it.
		checkedEditor.clear();
		checkedEditor.commit();
		uncheckEditor.clear();
		uncheckEditor.commit();
		//已选中的
		if (checkedItems!=null&&checkedItems.size()>0) {
			String  checkedStr = gson.toJson(checkedItems);
			//huawei_store_id_checked
			if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())&& FX168Application.getIntstance().getUmenChannel().equals("hwsd.3.0")){
				checkedEditor.putString("huawei_checked",checkedStr);
			}
			//yyb_store_id_checked
			else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())&& FX168Application.getIntstance().getUmenChannel().equals("txyyb.3.0")){
				checkedEditor.putString("yyb_checked",checkedStr);
			}else{
				checkedEditor.putString("checked",checkedStr);
			}
			checkedEditor.commit();
		}
		//未选中的
		if (uncheckedItems!=null&&uncheckedItems.size()>0) {
			String  uncheckStr = gson.toJson(uncheckedItems);
			//huawei_store_id_uncheck
			if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())&& FX168Application.getIntstance().getUmenChannel().equals("hwsd.3.0")){
				uncheckEditor.putString("huawei_uncheck", uncheckStr);
			}
			//yyb_store_id_uncheck
			else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())&& FX168Application.getIntstance().getUmenChannel().equals("txyyb.3.0")){
				uncheckEditor.putString("yyb_uncheck", uncheckStr);
			}else{
				uncheckEditor.putString("uncheck", uncheckStr);
			}
			uncheckEditor.commit();

		}
		// Tells other EventBus subscribers that the channel arrangement may have changed; it is
		// posted even when nothing was saved.
		EventBus.getDefault().post(new MessageHolder2("1"));
	}

	private ItemTouchHelper itemTouchHelper;// 定义ItemTouchHelper
	/**
	 * 检查频道配置是否有更新
	 */
	private void initConfigvalue() {
		// Asks the server for the "channel" config; _onNext decides between a full refetch and a
		// local restore, and onFinish adds a further local restore.
		RequestManager.getInstance().doSubscribe6(ApiRequests.getConfig("channel"),new RxSubscriber<String>(false, activity) {
			@Override
			protected void onFinish() {
				progressDialog.stopProgressDialog();
				// Fallback restore that runs only while both lists are still empty, so it does not
				// add a second copy of items _onNext already loaded; if getData later succeeds,
				// its clear() replaces whatever was added here.
				String checkedDatas="";
				String unclickDatas="";
				if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())&& FX168Application.getIntstance().getUmenChannel().equals("hwsd.3.0")){
					checkedDatas= checkedPrefs.getString("huawei_checked", "");
					unclickDatas= unCheckPrefs.getString("huawei_uncheck", "");
				}else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())&& FX168Application.getIntstance().getUmenChannel().equals("txyyb.3.0")){
					checkedDatas= checkedPrefs.getString("yyb_checked", "");
					unclickDatas= unCheckPrefs.getString("yyb_uncheck", "");
				}else{
					checkedDatas=checkedPrefs.getString("checked", "");
					unclickDatas=unCheckPrefs.getString("uncheck", "");
				}


				Gson gson=new Gson();
				//顶部：已经选中的
				if (!TextUtils.isEmpty(checkedDatas) && checkedItems.isEmpty() && uncheckedItems.isEmpty()){
					List<InforchannelConfigBean.DataBean.ChannelConfigBean> checkedBeans = null;
					String lan = LanguageUtil.convertSetLanguage(checkedDatas);
					if (!TextUtils.isEmpty(lan)){
						checkedDatas = lan;
					}
					checkedBeans = gson.fromJson(checkedDatas, new TypeToken<List<InforchannelConfigBean.DataBean.ChannelConfigBean>>() {
					}.getType());

					checkedItems.addAll(checkedBeans);
					checkedAdapter.notifyDataSetChanged();

					if (!TextUtils.isEmpty(unclickDatas)){
						List<InforchannelConfigBean.DataBean.ChannelConfigBean> uncheckBeans = null;
						String fie= LanguageUtil.convertSetLanguage(unclickDatas);
						if (!TextUtils.isEmpty(fie)){
							unclickDatas = fie;
						}
						uncheckBeans = gson.fromJson(unclickDatas, new TypeToken<List<InforchannelConfigBean.DataBean.ChannelConfigBean>>() {
						}.getType());
						uncheckedItems.addAll(uncheckBeans);
						uncheckAdapter.notifyDataSetChanged();
					}

				}


			}

			@Override
			protected void _onNext(String s) {

				try {
					JSONObject jsonObject = new JSONObject(s);
					int status=jsonObject.getInt("status");
					// A non-zero status, or a response without a "status" field, which lands in
					// the catch, leaves both lists untouched here, so only the onFinish fallback
					// can fill them.
					if (status==0){
						AppGetConfigbean configbean = new Gson().fromJson(s, AppGetConfigbean.class);

						// configValue starts as "" when nothing is stored, so the first run always
						// differs from the server value and triggers getData.
						if (!configValue.equals(configbean.getData().getConfigValue())) {
							// The new version is kept only in the field here; getData writes it to
							// preferences after the channel list has been received with status 0.
							configValue = configbean.getData().getConfigValue();
							getData();//获取新的频道数据
							return;
						} else {
							// Versions match, so the saved arrangement is still valid and is
							// restored from the channel's key pair instead of fetching again.
							progressDialog.stopProgressDialog();

							String checkedDatas="";
							String unclickDatas="";
							if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())&& FX168Application.getIntstance().getUmenChannel().equals("hwsd.3.0")){
								checkedDatas= checkedPrefs.getString("huawei_checked", "");
								unclickDatas= unCheckPrefs.getString("huawei_uncheck", "");
							}else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())&& FX168Application.getIntstance().getUmenChannel().equals("txyyb.3.0")){
								checkedDatas= checkedPrefs.getString("yyb_checked", "");
								unclickDatas= unCheckPrefs.getString("yyb_uncheck", "");
							}else{
								checkedDatas=checkedPrefs.getString("checked", "");
								unclickDatas=unCheckPrefs.getString("uncheck", "");
							}

							Gson gson=new Gson();
							//顶部：已经选中的
							if (!TextUtils.isEmpty(checkedDatas)){
								List<InforchannelConfigBean.DataBean.ChannelConfigBean> checkedBeans = null;
								String lan = LanguageUtil.convertSetLanguage(checkedDatas);
								if (!TextUtils.isEmpty(lan)){
									checkedDatas = lan;
								}
								checkedBeans = gson.fromJson(checkedDatas, new TypeToken<List<InforchannelConfigBean.DataBean.ChannelConfigBean>>() {
								}.getType());

								checkedItems.addAll(checkedBeans);
								checkedAdapter.notifyDataSetChanged();

								if (!TextUtils.isEmpty(unclickDatas)){
									List<InforchannelConfigBean.DataBean.ChannelConfigBean> uncheckBeans = null;
									String fie= LanguageUtil.convertSetLanguage(unclickDatas);
									if (!TextUtils.isEmpty(fie)){
										unclickDatas = fie;
									}
									uncheckBeans =gson.fromJson(unclickDatas, new TypeToken<List<InforchannelConfigBean.DataBean.ChannelConfigBean>>() {
									}.getType());
									uncheckedItems.addAll(uncheckBeans);
									uncheckAdapter.notifyDataSetChanged();
								}

							}

						}

					}


				} catch (JSONException e) {
					e.printStackTrace();//不返回任何数据
				}

			}
		});
	}

	//栏目信息
	private void getData(){
		// The distribution channel picks the server's config name, matching the key pairs used for
		// local storage.
		String system="appConfig";

		//华为应用市场
		if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())&& FX168Application.getIntstance().getUmenChannel().equals("hwsd.3.0")){
			system="appConfig_huawei";

		}else if (!TextUtils.isEmpty(FX168Application.getIntstance().getUmenChannel())&& FX168Application.getIntstance().getUmenChannel().equals("txyyb.3.0")){
			system="appConfig_yyb";
		}
		 RequestManager.getInstance().doSubscribe2(ApiRequests.getNewsChannelConfig(system),new RxSubscriber<String>(false, this) {

			@Override
			protected void onFinish() {
				progressDialog.stopProgressDialog();
			}

			@Override
			protected void _onNext(String s) {

				try {
					JSONObject jsonObject = new JSONObject(s);
					int status=jsonObject.getInt("status");
					if (status==0){
						final InforchannelConfigBean configBean = new Gson().fromJson(s, InforchannelConfigBean.class);
						// The version is saved before the channel list is checked, so a response
						// with status 0 but no channels still counts as up to date next time.
						tokenEditor.putString("configValue", configValue).commit();
						if (configBean != null
								&& configBean.getData() != null
								&& configBean.getData().getChannelConfig() != null
								&& configBean.getData().getChannelConfig().size() > 0) {
							// Each named channel is checked for three ids: "5" and "6" store the
							// first inner config value under their own keys in the "troken" file,
							// and "29" stores its id through PrefsUtils.
							for ( int i=0;i<configBean.getData().getChannelConfig().size();i++) {
								InforchannelConfigBean.DataBean.ChannelConfigBean channelConfigBean = configBean.getData().getChannelConfig().get(i);
								if (channelConfigBean != null && !TextUtils.isEmpty(channelConfigBean.getChannelName())) {
									String  channelId = channelConfigBean.getChannelId();
									if ("5".equals(channelId) && channelConfigBean.getInnerConfig() != null && channelConfigBean.getInnerConfig().size() > 0){
										tokenEditor.putString("cityConfig", channelConfigBean.getInnerConfig().get(0).getConfigValue()).commit();
									}
									if ("6".equals(channelId) && channelConfigBean.getInnerConfig() != null && channelConfigBean.getInnerConfig().size() > 0){
										tokenEditor.putString("whConfig", channelConfigBean.getInnerConfig().get(0).getConfigValue()).commit();
									}
									if ("29".equals(channelId) ){
										PrefsUtils.saveStringData(InformationTabFragmentConfigActivity.this.activity, "push_infor_id", channelConfigBean.getChannelId());
									}
								}
							}
						}
						// The UI lists are rebuilt on the main thread because they back the
						// adapters.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Clearing first makes the server list replace any arrangement
								// loaded earlier, including items the user had moved.
								checkedItems.clear();
								uncheckedItems.clear();

								for (int i = 0; i < configBean.getData().getChannelConfig().size(); i++) {

									// Only a position of "up", in any letter case, goes to the
									// selected grid; every other value goes to the unselected
									// grid.
									if (configBean.getData().getChannelConfig().get(i).getPosition().equalsIgnoreCase("up")) {
										checkedItems.add(configBean.getData().getChannelConfig().get(i));
									}else{
										uncheckedItems.add(configBean.getData().getChannelConfig().get(i));
									}
								}

								checkedAdapter.notifyDataSetChanged();
								uncheckAdapter.notifyDataSetChanged();
								progressDialog.stopProgressDialog();

							}
						});
					}


				} catch (JSONException e) {
					e.printStackTrace();//不返回任何数据
				}
			}
		});
	}



	// 自定义的Adapter
	static class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		/**
		 * The same list object the activity owns, so the activity's add, remove and swap calls
		 * change what this adapter shows.
		 */
		private List<InforchannelConfigBean.DataBean.ChannelConfigBean> items;
		private ChannelAdapter.OnItemClickListener2 itemClickListener;

		private Context context;

		/**
		 * Stored from the constructor; binding and clicks do not read it.
		 */
		private boolean isChecked;
		public ChannelAdapter( List<InforchannelConfigBean.DataBean.ChannelConfigBean> items ,Context context,boolean isChecked) {
			this.items = items;
			this.context=context;
			this.isChecked=isChecked;
		}
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			View view = LayoutInflater.from(context).inflate(R.layout.information_newschannelconfig_item_layout, parent, false);
			return new ChannelViewHolder(view);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position ) {
			ChannelViewHolder channelViewHolder = (ChannelViewHolder)holder;
			// Keeps the position from the last bind. The click handler passes the current adapter
			// position to the listener as an index into the shared list.
			channelViewHolder.position = position;
			InforchannelConfigBean.DataBean.ChannelConfigBean item = items.get(position);
			channelViewHolder.getChannelItem().setText(item.getChannelName());
			// Fixed channels get their own background and text colour, so users can see which
			// items cannot be dragged or moved.
			if (item.getIsFix().equals("1")) {
				channelViewHolder.getChannelItem().setBackgroundResource(R.color.info_lanmu_text_fix_bg);
				channelViewHolder.getChannelItem().setTextColor(ContextCompat.getColor(context, R.color.info_lanmu_text_fix));

			}else{
				channelViewHolder.getChannelItem().setBackgroundResource(R.mipmap.news_config_item_can_move);
				channelViewHolder.getChannelItem().setTextColor(ContextCompat.getColor(context, R.color.info_lanmu_text_nofix));
			}

			// The tag holds the position at bind time, so it can be stale after moves until the
			// next rebind.
			holder.itemView.setTag(position);
		}


		@Override
		public int getItemCount() {
			// Returns 0 when no list was given, so the grid shows nothing instead of failing.
			return items == null ? 0 : items.size();
		}


		/**
		 * Replaces the contents of the held list in place rather than swapping in a new reference,
		 * so the caller's list object stays in use.
		 */
		public void setDatas( List<InforchannelConfigBean.DataBean.ChannelConfigBean> items){
				this.items.clear();
				this.items.addAll(items);
				this.notifyDataSetChanged();
		}

		public void setOnRecyclerViewListener(ChannelAdapter.OnItemClickListener2 itemClickListener) {
			this.itemClickListener = itemClickListener;
		}

		public interface OnItemClickListener2 {
			void onItemClick(int pos);
		}
		class ChannelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

			public int position;
			TextView channelText;

			public ChannelViewHolder(View view) {
				super(view);
				channelText=(TextView) view.findViewById(R.id.text_channel_item);
				view.setOnClickListener(this);
			}

			public TextView getChannelItem() {
				return channelText;
			}

			@Override
			public void onClick(View v) {
				// Reads the live adapter position instead of the stored position field, so a tap
				// right after a move or removal still targets the right entry; NO_POSITION is
				// skipped while the item is being removed or laid out.
				int pos = getAdapterPosition();
				if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
					itemClickListener.onItemClick(pos);
				}
			}

		}

	}
}
