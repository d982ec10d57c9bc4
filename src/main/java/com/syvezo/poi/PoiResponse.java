/*
 * Holds a paged nearby-search reply; each Poi's toString returns its name for list display.
 */
package com.syvezo.poi;

import java.util.List;

class PoiResponse {
	int status;
	String message;
	int total;
	List<Poi> results;

	static class Poi {
		String name;

		@Override
		public String toString(){
			return name;
		}
	}
}
