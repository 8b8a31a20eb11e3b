/*
 * Sends the user to a destination, either a WeChat mini program or an app activity named by class,
 * and checks running tasks, processes and services through ActivityManager.
 * startActivityWithAppIsRuning picks the route. When getAppRunState finds a task for this package,
 * it opens the destination at once. Otherwise it starts the launcher activity with the original
 * intent nested under KEY_FROM_NOTICE_OPEN_DATA. For that deferred route to finish, the launched
 * main activity must later pass the data on with startAppMainActivitySetNoticeIntent and call
 * openNoticeTargetActivity, which starts the nested class only if JumpIntentHelper.NOTICE_TARGETS
 * contains it.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class AppLaunchHelper {
	/**
	 * Extras keys shared by the launcher intent built in startActivityWithAppIsRuning and the
	 * readers further down. Some readers use the same strings as literals, so a changed value must
	 * also be changed there.
	 */
	public static final String KEY_FROM_NOTICE_OPEN = "from_notice_open";
	public static final  String KEY_CALL_TO_ACTIVITY = "call_to_activity";
	public static final String KEY_FROM_NOTICE_OPEN_DATA = "from_notice_open_data";

	public static void goToSpecialWXMiniProgram(Activity context, String userName, String path) {
		try{
			// A finishing activity is skipped, and any exception from the WeChat call is
			// swallowed, so the caller gets no sign of failure.
			if (context != null && !context.isFinishing()) {
				if (!TextUtils.isEmpty(userName)) {
					jumpToWeinXin(context,userName,path);
				}
			}
		}catch (Exception e){

		}

	}

	public static int getAppRunState(Context context, String packageName) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Looks at no more than 20 tasks, most recent first. The result is 1 when the first task's
		// top activity belongs to packageName, 2 when only a later task's does, and 0 when none
		// does. For example, tasks [other, ours] give 2.
		List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(20);

		if (runningTaskInfoList != null && runningTaskInfoList.size() > 0) {
			if (runningTaskInfoList.get(0).topActivity.getPackageName().equals(packageName)) {
				return 1;//应用在前台
			}
		}

		if (runningTaskInfoList != null && runningTaskInfoList.size() > 0) {
			for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfoList) {
				if (taskInfo.topActivity.getPackageName().equals(packageName)) {
					return 2;//应用在后台
				}
			}
		}
		return 0;//应用没启动
	}

	public static boolean startAppMainActivitySetNoticeIntent(Activity activity, Intent intent){
		try {
			Bundle bundle = activity.getIntent().getExtras();
			if (bundle != null && bundle.getBoolean(KEY_FROM_NOTICE_OPEN)) {
				// Copies the nested intent from this activity's launch extras into the outgoing
				// intent under the same key, so the next activity can hand it to
				// openNoticeTargetActivity. Returns false when the activity was not opened through
				// that route or when any exception occurs.
				intent.putExtra("from_notice_open_data", (Parcelable) bundle.getParcelable(KEY_FROM_NOTICE_OPEN_DATA));
				return true;
			}
			return false;
		}catch (Exception e){
			return false;

		}


	}
	public static  void openNoticeTargetActivity(Activity activity){
		try{
			if (activity!=null && activity.getIntent()!=null&&activity.getIntent().getExtras()
					!=null&&activity.getIntent().getExtras().getParcelable("from_notice_open_data")!=null){
				Intent intent=activity.getIntent().getExtras().getParcelable("from_notice_open_data");
				Class<?>callToActivity=(Class<?>)intent.getExtras().getSerializable("call_to_activity");
				// Only classes listed in NOTICE_TARGETS are started; any other value stored under
				// call_to_activity is ignored.
				if (!JumpIntentHelper.NOTICE_TARGETS.contains(callToActivity)) {
					return;
				}
				Intent targetIntent = new Intent(activity, callToActivity);
				// The target receives every extra of the nested intent, call_to_activity included.
				targetIntent.putExtras(intent.getExtras());
				activity.startActivity(targetIntent);
			}
		}catch (Exception e){

		}

	}
	public static boolean isExsitMianActivity(Context context,Class<?>cls){
		boolean isExsit=false;
		Intent intent= new Intent(context,cls);
		// Returns false when cls does not resolve to an activity. Otherwise it returns true only
		// if one of up to 10 running tasks has that component at its base.
		ComponentName componentName= intent.resolveActivity(context.getPackageManager());
		if(componentName!=null) {
			List<ActivityManager.RunningTaskInfo> taskInfoList = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(10);
			for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
				if (taskInfo.baseActivity.equals(componentName)) {
					isExsit = true;
					break;
				}
			}
		}
		return isExsit;

	}




	/**判断进程是否运行*/
	public static boolean isProessRunning(Context context, String proessName) {

		boolean isRunning = false;

		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		List<ActivityManager.RunningAppProcessInfo> lists = activityManager.getRunningAppProcesses();

		// The loop runs through every process without stopping early; any match makes the result
		// true.
		for (ActivityManager.RunningAppProcessInfo appProcess : lists) {

			if (appProcess.processName.equals(proessName)) {

				isRunning = true;

			}

		}

		return isRunning;

	}
	/**判断服务是否运行*/
	public static boolean isServiceRunning(Context context, Class<? extends Service> clazz) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ArrayList<ActivityManager.RunningServiceInfo> runningServiceInfos = (ArrayList<ActivityManager.RunningServiceInfo>) manager.getRunningServices(1024);
		for (int i = 0; i < runningServiceInfos.size(); i++) {
			// Compares the fully qualified class name against each of up to 1024 running services.
			if (clazz.getName().equals(runningServiceInfos.get(i).service.getClassName().toString())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 跳转至外部链接,小程序
	 * @param userName 要打开的小程序userName，即原始id，必填
	 * @param path 拉起小程序页面的可带参路径，不填默认拉起小程序首页
	 */
	public static void jumpToWeinXin(Context context, String userName, String path) {
		if (TextUtils.isEmpty(userName)) {
			return;
		}
		String APP_ID = "YOUR_WECHAT_APP_ID";
		// A new API instance is created on every call with the app id above, and the request
		// always targets the release build of the mini program.
		IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
		WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
		req.userName = userName; // 填小程序原始id
		if (!TextUtils.isEmpty(path)) {
			req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
		}
		req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
		api.sendReq(req);
	}

	/**app在前台1或者在后台2*/
	public static void startActivityWithAppIsRuning(Context context,Intent intent){
		if (AppLaunchHelper.getAppRunState(context,context.getPackageName())!=0){
			// A non-empty originId extra takes precedence and opens that mini program, using the
			// optional path extra. Otherwise the class in call_to_activity is started with all
			// extras copied.
			if (intent.getExtras()!=null&&!TextUtils.isEmpty(intent.getExtras().getString("originId"))){
				jumpToWeinXin(context,intent.getExtras().getString("originId"),intent.getExtras().getString("path"));
			}else if (intent.getExtras()!=null){
				Intent targetIntent = new Intent(context, (Class<?>) intent.getExtras().getSerializable("call_to_activity"));
				targetIntent.putExtras(intent.getExtras());
				// NEW_TASK is required because context may not be an Activity, for example a
				// service or receiver.
				targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(targetIntent);

			}

		}else{
			Intent launchIntent  = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			launchIntent.putExtra(KEY_FROM_NOTICE_OPEN, true);
			// The whole original Intent is nested as a Parcelable extra, next to the boolean flag
			// that startAppMainActivitySetNoticeIntent checks.
			launchIntent.putExtra(KEY_FROM_NOTICE_OPEN_DATA, intent);
			context.startActivity(launchIntent);
		}
	}
}
