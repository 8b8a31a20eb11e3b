/*
 * Binds a list of comments into a RecyclerView. Each row shows the author, text, ratings, a
 * complaint badge, a picture grid and a nested list of replies through ShipCommentAdapter, plus
 * like, reply/report and delete controls. When errorFlag is set, one extra row after the data is
 * drawn as a no-data footer, and getItemCount, getItemViewType and onBindViewHolder must agree on
 * where that row is. Like and delete clicks send requests through RequestManager, with a progress
 * dialog shown until the request finishes. The host screen must call setmPtrFrame before
 * removeList, and it sets type to choose how the rating block is shown.
 */
package com.pellato.test.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.Beans.ShipCommentBean;
import com.pellato.test.R;
import com.pellato.test.ui.CommentActivity;
import com.pellato.test.ui.tabs.firstpagerFragment.commentsFragment.SentCommentActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.ImageLoader;
import unnamed.DeviceInfo2;
import unnamed.ItemCommentTopBinding;
import unnamed.LogHelper;
import unnamed.ProgressDialogHelper;
import unnamed.RequestManager;
import unnamed.ReportDialogs;
import androidx.core.content.ContextCompat;
import unnamed.RxSubscriber;

/**
 * The adapter keeps the caller's list reference itself, so changes made to the list elsewhere
 * appear after a notify call.
 */
public class CommentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Used for inflation, image loading, starting activities and dialogs; delComment requires it
	 * to be a CommentActivity.
	 */
	Context context;
	/**
	 * Compared against "2" and "3" when binding, and also passed to each reply adapter and to the
	 * send-comment screen.
	 */
	private String type;

	public static final int TYPE_ITEM = 1;
	public static final int TYPE_NO_DATA = 2;

	//数据源
	private List<ShipCommentBean.DataBean> dataList;
	//  inflater
	private LayoutInflater inflater;
	private CommentDetailAdapter.OnItemClickListener2 onRecyclerViewListener;
	private String brokerUserId;
	/**
	 * When true, getItemCount reports one row more than dataList holds, and that last row becomes
	 * the no-data footer.
	 */
	public boolean errorFlag;//判断是否没有更多信息显示无数据

	public ProgressDialogHelper progressHelper;

	/**
	 * Read only inside click listeners. It is assigned in onCreateViewHolder, which RecyclerView
	 * runs at least once before any bind attaches those listeners.
	 */
	private SharedPreferences loginPreferences;


	public CommentDetailAdapter(Context context, List<ShipCommentBean.DataBean> dataList,String brokerUserId) {

		this.dataList = dataList;//数据源
		this.brokerUserId = brokerUserId;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		progressHelper = new ProgressDialogHelper(context);
	}

	@Override
	public int getItemViewType(int position) {

		// The footer takes position dataList.size(), just past the last item. For example, with 3
		// items and errorFlag set, the count is 4 and position 3 is TYPE_NO_DATA.
		if (isErrorFlag()==true) {
			if(position >0&&position == dataList.size()){
				return TYPE_NO_DATA;
			}
		}
		return TYPE_ITEM;
	}

	PtrClassicFrameLayout ptrFrame;

	/**
	 * Must be called before removeList, which calls the frame directly.
	 */
	public void setmPtrFrame(PtrClassicFrameLayout mPtrFrame) {
		this.ptrFrame = mPtrFrame;
	}

	/**
	 * Appends replies only to the first comment's child list and does not notify; the caller must
	 * refresh the view for them to appear.
	 */
	public void changeList (List<ShipCommentBean.DataBean.ChildCommentsBean> list){
		dataList.get(0).getChildComments().addAll(list);
	}


	@Override
	public int getItemCount() {
		int count = dataList.size();
		if (errorFlag)
			count += 1;
		return count;
	}


	// 创建新View，被LayoutManager所调用
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


		// Re-read each time a holder is created; listeners bound later use the latest instance.
		loginPreferences = context.getSharedPreferences("UserIsLogin",Context.MODE_PRIVATE);
		RecyclerView.ViewHolder holder = null;
		switch (viewType) {
			case TYPE_ITEM:
				holder = new CommentViewHolder(
						ItemCommentTopBinding.inflate(LayoutInflater.from(context), viewGroup, false));

				break;
			case TYPE_NO_DATA:
				View view = inflater.inflate(R.layout.item_comment_nodata,
						viewGroup, false);
				holder = new NodataViewHolder(view);
				break;

		}

		return holder;
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

		// The same test as getItemViewType, negated: every row except the footer is bound as a
		// comment, and the footer layout needs no data.
		if (!isErrorFlag() || position <= 0 || position != dataList.size()) {
				final CommentViewHolder holder = (CommentViewHolder) viewHolder;

				final ShipCommentBean.DataBean dataBean = dataList.get(position);

				if (!TextUtils.isEmpty(dataBean.getAvatar())) {
					// Loads only when an avatar URL is present; both placeholder arguments are the
					// same default avatar.
					ImageLoader.showImage(context, holder.binding.ivAvatar,dataBean.getAvatar(),  R.mipmap.touxiang_sd, R.mipmap.touxiang_sd, true);
				}

				holder.binding.tvNickname.setText(dataBean.getNickName());                  //用户的昵称
				holder.binding.tvDateCreated.setText(dataBean.getDateCreated());            //评论的时间
				holder.binding.tvContent.setText(dataBean.getContent());                    //评论的内容
				holder.binding.tvAttitude.setText(dataBean.getAttitude());
				holder.binding.tvBrand.setText(dataBean.getBrand());
				holder.binding.tvOutspeed.setText(dataBean.getOutspeed());
				holder.binding.tvPlatform.setText(dataBean.getPlatform());

				// Type "2" hides the rating block. Type "3" shows it with its own row labels. Any
				// other value, null included, shows it with the layout's labels.
				if("2".equals(type)){
					holder.binding.llShow.setVisibility(View.GONE);
				}else if("3".equals(type)){
					holder.binding.llShow.setVisibility(View.VISIBLE);
					holder.binding.tv1.setText("老师水平    ");
					holder.binding.tv2.setText("服务态度    ");
					holder.binding.tv3.setText("策略实用性");
					holder.binding.tv4.setText("策略实用性");
				}else{
					holder.binding.llShow.setVisibility(View.VISIBLE);

				}



				// An empty count counts as 0. Counts above 999 show "999+", so "1500" gives
				// "999+". For 0 the raw string is shown, so "0" prints 0 and an empty count prints
				// nothing.
				int likeCount = 0;
				if(!TextUtils.isEmpty(dataBean.getLikeCount())){
					likeCount = Integer.parseInt(dataBean.getLikeCount());
				}
				if(likeCount != 0){
					if(likeCount > 999){
						holder.binding.tvLikeCount.setText("999+");
					}else{
						holder.binding.tvLikeCount.setText(String.valueOf(likeCount));
					}
				}else {
					holder.binding.tvLikeCount.setText(""+dataBean.getLikeCount());
				}


				// The badge shows only when isComplain is "1". Any status other than 0, 1 or 2
				// leaves the badge's visibility and image as they were on this holder.
				if("1".equals(dataBean.getIsComplain())){
					if("0".equals(dataBean.getComplainStatus()))
					{                                                                           //投诉状态 ０ 已受理，１：处理中，2 已解决
						holder.binding.ivComplainStatus.setVisibility(View.VISIBLE);
						holder.binding.ivComplainStatus.setImageResource(R.mipmap.yishouli);
					}else if("1".equals(dataBean.getComplainStatus())){
						holder.binding.ivComplainStatus.setVisibility(View.VISIBLE);
						holder.binding.ivComplainStatus.setImageResource(R.mipmap.chulizhong);
					}else if("2".equals(dataBean.getComplainStatus())){
						holder.binding.ivComplainStatus.setVisibility(View.VISIBLE);
						holder.binding.ivComplainStatus.setImageResource(R.mipmap.yijiejue);
					}
				}else{
					holder.binding.ivComplainStatus.setVisibility(View.GONE);
				}


				// The delete icon appears only when the item's delete permission is "1".
				if("1".equals(dataBean.getHaveDelAuth())){
					holder.binding.ivShanchu.setVisibility(View.VISIBLE);
				}else {
					holder.binding.ivShanchu.setVisibility(View.GONE);
				}

				// The like state also sets the count's text color, red when liked.
				if("1".equals(dataBean.getIsMeLike())){                                                 //MeLike是否点赞，0：未点赞，１：已点赞
					holder.binding.ivDianzan.setImageResource(R.mipmap.success);
					holder.binding.tvLikeCount.setTextColor(ContextCompat.getColor(context,R.color.comment_like_red));

				}else{
					holder.binding.ivDianzan.setImageResource(R.mipmap.dianzan);
					holder.binding.tvLikeCount.setTextColor(ContextCompat.getColor(context,R.color.comment_like_text));
				}


				// Each picture URL serves as both the thumbnail and the full image; a null pics
				// list gives an empty grid.
				List<ImageInfo> imageInfo = new ArrayList<>();
				if(dataBean.getPics() != null ){
					for(String data :dataBean.getPics()){
						ImageInfo info = new ImageInfo();
						info.setThumbnailUrl(data);
						info.setBigImageUrl(data);
						imageInfo.add(info);
					}
				}

				holder.binding.nineGridView.setAdapter(new NineGridViewAdapter(context, imageInfo) {
					@Override
					protected ImageView generateImageView(Context context) {
						ImageView imageView = new ImageView(context);
						imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
						return imageView;
					}
					@Override
					protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
						// Opens the viewer with the whole pics list and the tapped index, using
						// the adapter's context rather than the one passed in.
						Intent intent=new Intent(CommentDetailAdapter.this.context, PhotoActivity.class);
						Bundle bundle=new Bundle();
						bundle.putSerializable("pics", (Serializable) dataBean.getPics());
						bundle.putSerializable("index", index);
						intent.putExtras(bundle);
						CommentDetailAdapter.this.context.startActivity(intent);
					}
				});



				// A new reply adapter is built on every bind and shares the comment's
				// childComments list, so replies added by changeList show up here after a rebind.
				final List<ShipCommentBean.DataBean.ChildCommentsBean> childComments = dataList.get(position).getChildComments();
				ShipCommentAdapter adapter = new ShipCommentAdapter(childComments, context,brokerUserId,dataBean.getMicroblogId());
				adapter.setType(type);
				adapter.setCommentDetailAdapter(this);
				holder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
				holder.binding.recyclerview.setAdapter(adapter);

				holder.binding.ivCommnet.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						initPopwindow(v,dataBean.getMicroblogId(),dataBean.getContent());
					}
				});
				holder.binding.ivDianzan.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Without a login, the user goes to the login screen and no request is
						// sent.
						if(loginPreferences.getBoolean("islogin", false)){
							// Both position and isMeLike are captured at bind time, and
							// likeCommentOpt flips the local state based on that captured
							// isMeLike.
							likeCommentOpt(dataBean.getMicroblogId(),position,dataBean.getIsMeLike());
						}else{
							Intent intent=new Intent(context, PersonalLoginActivity.class);
							context.startActivity(intent);
						}
					}
				});


				// Delete goes through a confirmation dialog before delComment runs.
				holder.binding.ivShanchu.setOnClickListener(new DeleteCommentClickListener(this,dataBean));

		}
	}

	/**
	 * Shows a small menu beside the tapped icon with reply and report entries; each entry closes
	 * the menu before acting.
	 */
	public void initPopwindow(View view, final String commentedObjectId, final String content) {

		View contentView = LayoutInflater.from(context).inflate(R.layout.pop_show, null);
		LinearLayout ll_pl = (LinearLayout) contentView.findViewById(R.id.ll_pl);
		LinearLayout ll_jb = (LinearLayout) contentView.findViewById(R.id.ll_jb);
		final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		// The background drawable together with outsideTouchable lets a tap outside close the
		// popup.
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);

		// The popup is not laid out yet, so it is measured with no constraints to get its size. It
		// is then shifted left by its own width and raised by half the sum of both heights, which
		// centers it vertically on the anchor: a 100px menu and a 40px anchor give offy = -70.
		contentView.measure(0, 0);
		int offx = -contentView.getMeasuredWidth();     //往左偏移多少
		int offy = -(contentView.getMeasuredHeight() + view.getHeight()) / 2;      //往上偏移多少
		popupWindow.showAsDropDown(view, offx, offy);     //设置相对于v的位置即可
		ll_jb.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				// Passes this comment's id and text to the report dialog.
				ReportDialogs.initTipeTiype(context, "2",commentedObjectId,content);
			}
		});

		ll_pl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				// Replying needs a login; otherwise the login screen opens instead.
				if(loginPreferences.getBoolean("islogin", false)){
					Intent intent=new Intent(context,SentCommentActivity.class);
					intent.putExtra("brokerUserId", brokerUserId);
					intent.putExtra("commentedObjectId", commentedObjectId);
					intent.putExtra("parentId", "");
					intent.putExtra("type", type);
					context.startActivity(intent);
				}else{
					Intent intent = new Intent(context,PersonalLoginActivity.class);
					context.startActivity(intent);
				}
			}
		});

	}


	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	// 点赞修改
	private void likeCommentOpt(final String commentedObjectId, final int position, final String isMeLike) {
		progressHelper.startProgressDialog();
		progressHelper.setDialogMessage("");
		RequestManager.getInstance().doSubscribe2(ApiRequests.likeCommentOpt(commentedObjectId, DeviceInfo2.getIPAddress(context)), new RxSubscriber<String>(false, context) {
			@Override
			protected void onFinish() {
				progressHelper.stopProgressDialog();
			}
			@Override
			protected void _onNext(String model) {
				int likeCount = 0;
				if(!TextUtils.isEmpty(dataList.get(position).getLikeCount())){
					likeCount =Integer.parseInt(dataList.get(position).getLikeCount());
				}


				if("1".equals(isMeLike)){                                                 //MeLike是否点赞，0：未点赞，１：已点赞
					dataList.get(position).setIsMeLike("");
					if(likeCount != 0){
						dataList.get(position).setLikeCount(String.valueOf(--likeCount));
					}
				}else{


				dataList.get(position).setIsMeLike("1");
				dataList.get(position).setLikeCount(String.valueOf(++likeCount));

				}
				// Redraws only this row, at the position captured when the row was bound.
				notifyItemChanged(position);

				// The dialog is stopped here and again in onFinish.
				progressHelper.stopProgressDialog();
			}
		});
	}


	/**
	 * 删除评论
	 * @param microblogId
	 */
	final void delComment(final String microblogId) {
		// On success the whole screen closes instead of the row being removed, which needs context
		// to be a CommentActivity.
		progressHelper.startProgressDialog();
		progressHelper.setDialogMessage("删除评论中...");

		RequestManager.getInstance().doSubscribe2(ApiRequests.delComment(microblogId), new RxSubscriber<String>(false,context) {
			@Override
			protected void onFinish() {
				progressHelper.stopProgressDialog();
			}
			@Override
			protected void _onNext(String model) {
				progressHelper.stopProgressDialog();
				LogHelper.e("TAG", model);
				((CommentActivity)context).finish();

			}
		});
	}

	// 加载更多调用
	public void removeList(List<ShipCommentBean.DataBean.ChildCommentsBean> list) {

		// Only the page's emptiness is used and its items are not added. An empty page turns on
		// the footer, and load-more is disabled on every call regardless.
		if (list.size() == 0) {
			setErrorFlag(true);
		}
		ptrFrame.setLoadMoreEnable(false);
		ptrFrame.loadMoreComplete(true);
		notifyDataSetChanged();
	}


	public void setErrorFlag(boolean errorFlag) {
		this.errorFlag = errorFlag;
	}

	public boolean isErrorFlag() {
		return errorFlag;
	}

	// 自定义的ViewHolder，持有每个Item的的所有界面元素
	class CommentViewHolder extends RecyclerView.ViewHolder implements OnClickListener {

		 final ItemCommentTopBinding binding;

		public CommentViewHolder(ItemCommentTopBinding binding) {
			super(binding.getRoot());

			this.binding= binding;
			// A tap on the row reports the holder's current layout position to the listener, if
			// one is set.
			binding.getRoot().setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (onRecyclerViewListener != null) {

				onRecyclerViewListener.onItemClick(getLayoutPosition());
			}

		}
	}

	/**
	 * The footer's layout is static, so this holder keeps no view references.
	 */
	class NodataViewHolder extends RecyclerView.ViewHolder {

		public NodataViewHolder(View view) {
			super(view);
		}

	}

	/**
	 * Receives the layout position of the tapped row.
	 */
	public interface OnItemClickListener2 {
		void onItemClick(int position);
	}

	public void setOnRecyclerViewListener(CommentDetailAdapter.OnItemClickListener2 onRecyclerViewListener) {
		this.onRecyclerViewListener = onRecyclerViewListener;
	}


}
