/*
 * Keeps a process-wide stack of Activity instances so code can find, reorder or finish them and
 * exit the app. Access goes through a lazily created singleton, and the stack's last element is
 * the top. Finishing one activity records its simple class name for getPreActivityName.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.app.Activity;
import android.util.Log;

import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public final class AppManager {
    private String preActivityName="";
    /**
     * Static, so all instances share it; it stays null until the first addActivity or
     * insertActivity.
     */
    private static Stack<Activity> activityStack;
    private static AppManager instance;
    private AppManager() {
    }

    /**
     * 单一实例
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public  void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 退出所有activity
     */
    public  void appExit() {
        try {
            finishAllActivity();
            // 杀死该应用进程
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public  Activity currentActivity() {
        if (activityStack == null) {
            return null;
        }
        Activity activity = null;
        try {
            // lastElement throws on an empty stack; the catch turns that into a null return.
            activity = activityStack.lastElement();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity;
    }
    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public  void finishActivity() {
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }
    /**
     * 结束所有Activity
     */
    public  void finishAllActivity() {
        int size = activityStack.size();
        // Walks from bottom to top, skipping null entries, then empties the stack, so later
        // lookups find nothing.
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }
    /**
     * 根据指定类名获取 Activity（从栈顶开始查找）
     */
    public Activity getActivity(Class<?> cls) {
        if (activityStack == null || activityStack.size() == 0) return null;
        // Searches from the top, so with two instances of the same class the most recently pushed
        // one is returned; the class must match exactly, and a subclass does not.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public String getPreActivityName() {
        return preActivityName;
    }

    public  Stack<Activity>  getStack(){
        return activityStack;
    }


    /**
     * 是否有 activity
     *
     * @param cls Activity 类
     */
    public boolean hasActivity(Class<?> cls) {
        if (activityStack == null || activityStack.size() == 0) return false;
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }
    /**
     * 若指定activity已在堆栈中，把它移到栈顶
     *
     * @param activity 指定activity
     */
    public void insertActivity(Activity activity) {
        if (activity == null) return;
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        try {
            int index = activityStack.indexOf(activity);
            // Only an activity already in the stack is moved; one not found (index -1) is not
            // added, and one already on top is left as is.
            if (index >= 0 && index != activityStack.size() - 1) {
                activityStack.remove(index);
                activityStack.add(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPreActivityName(String preActivityName) {
        this.preActivityName=preActivityName;
    }

    /**
     * 结束指定的Activity
     */
    public  void finishActivity(Activity activity) {
        if (activity != null) {
            // The name is recorded before removal, so getPreActivityName reports the last activity
            // finished through this method.
            preActivityName=activity.getClass().getSimpleName();
            Log.d("AppManager", "preActivityName:" + preActivityName);
            activityStack.remove(activity);
            activity.finish();
        }
    }
    /**
     * 结束指定类名的Activity
     */
    public  void finishActivity(Class<?> cls) {
        Activity activity = null;
        // Unlike getActivity, iteration runs from the bottom, so the oldest matching instance is
        // finished; with no match, null is passed on and nothing happens.
        for (Activity aty: activityStack) {
            if (aty.getClass().equals(cls)) {
                activity = aty;
                break;
            }
        }
        finishActivity(activity);
    }
}
