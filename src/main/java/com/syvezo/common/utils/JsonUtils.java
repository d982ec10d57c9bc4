/*
 * Parses JSON into an instance of the given class with Gson, returning null when parsing throws.
 */
package com.syvezo.common.utils;

import com.google.gson.Gson;

public class JsonUtils {
	public static Object fromJson(final String json, final Class<?> type){
		try{
			return new Gson().fromJson(json, type);
		}catch(final RuntimeException e){
			return null;
		}
	}
}
