/*
 * Manages one lazily created CustomProgressDialog for a context. startProgressDialog creates and
 * shows it, and stopProgressDialog dismisses it and drops the reference, so the next start builds
 * a fresh dialog.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class DialogHelper {
	
	private Context mContext;
	private CustomProgressDialog progressDialog = null;

	public DialogHelper(Context context) {
		mContext = context;
	}

	public CustomProgressDialog getProgressDialog(){
		return progressDialog;
	}
	
	public boolean isShowing(){
		return null!=progressDialog&&progressDialog.isShowing();
	}
	
	public void setDialogMessage(String message){
		// Before startProgressDialog or after stopProgressDialog there is no dialog, so the
		// message is discarded.
		if(null!=progressDialog){
			progressDialog.setMessage(message);
		}
	}
	
	/**
	 * 启动进度框
	 */
	public void startProgressDialog() {
		// Showing a dialog for a finishing activity would fail, so in that case nothing is created
		// or shown.
		if(mContext instanceof Activity 
				&& ((Activity)mContext).isFinishing()){
			return;
		}
		if(progressDialog == null){
			progressDialog = new CustomProgressDialog(mContext);
		}
		
		if(progressDialog.getWindow() != null){
			if(!progressDialog. isShowing()){
				try {
					progressDialog.show();
				}catch (Exception ignored){
				}
			}
		}
	}
	
	/**
	 * 停止进度框
	 */
	public void stopProgressDialog() {
		if (progressDialog != null) {
			try {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}catch (IllegalArgumentException e){
				e.printStackTrace();
			}catch (Exception e){
				e.printStackTrace();
			}finally {
				progressDialog = null;
			}
		}
	}
	
}
