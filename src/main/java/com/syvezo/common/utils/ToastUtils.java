/*
 * Shows short toasts through a static context, which callers must set before calling either show
 * method.
 */
package com.syvezo.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
	public static Context context;

	public static void show(final String text){
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void show(final int resId){
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}
}
