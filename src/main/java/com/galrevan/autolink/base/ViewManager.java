/*
 * Keeps one shared stack of Views: addView pushes a View only if the stack does not already hold
 * it, and popView removes a View wherever it sits.
 */
package com.galrevan.autolink.base;

import android.content.Context;
import android.view.View;

import java.util.Stack;

/**
 * Description: 对View进行统一的管理
 */
public class ViewManager {
	private static ViewManager viewManager;
	private Context context;
	private Stack<View> views = new Stack<View>();
	
	private ViewManager(){
	}
	
	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static ViewManager getInstance(){
		if(null == viewManager){
			viewManager = new ViewManager();
		}
		return viewManager;
	}
	
	/**
	 * 初始化
	 * @param context
	 */
	public void init(Context context) {
		this.context = context;
	}
	
	/**
	 * 增加View
	 */
	public void addView(View view) {
		if (!views.contains(view)) {
			views.push(view);
		}
	}
		
	/**
	 * 移除View
	 */
	public void popView(View view) {
		if (views.size() == 0) {
			return;
		}
		// A View on top is popped. A deeper View is removed in place, and the order of the others
		// is kept.
		if(view == views.peek()){
			if (views.size() != 0) {
				views.pop(); // 移除最上层的View
			}
		}else{
			if(views.contains(view)){
				views.remove(view);
			}
		}
	}
}
