/*
 * Turns the text reply of a nearby place search into updates on the activity's list, page counter,
 * adapter and footer views; on failure it restores the footer or closes the dialog and shows an
 * error toast.
 */
package com.syvezo.poi;

import android.app.ProgressDialog;
import android.view.View;

import com.loopj.android.http.TextHttpResponseHandler;
import com.syvezo.common.utils.JsonUtils;
import com.syvezo.common.utils.ToastUtils;

import org.apache.http.Header;

class PoiSearchResponseHandler extends TextHttpResponseHandler {
	private final ProgressDialog progressDialog;
	final PoiSearchNearbyActivity activity;

	PoiSearchResponseHandler(final PoiSearchNearbyActivity activity, final ProgressDialog progressDialog){
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers, final String content){
		// The dialog is optional, so it is cancelled only when one was passed in.
		if(progressDialog != null){
			progressDialog.cancel();
		}
		activity.loadMoreView.setVisibility(View.VISIBLE);
		activity.loadingView.setVisibility(View.GONE);
		
		final PoiResponse response = (PoiResponse) JsonUtils.fromJson(content, PoiResponse.class);
		// A reply that does not parse into a response is dropped without a toast, though the
		// footer has already been reset.
		if(response != null){
			// A nonzero status marks an error, so its message is shown and nothing is added or
			// paged.
			if(response.status != 0){
				ToastUtils.show(response.message);
			}else{
				activity.poiList.addAll(response.results);
				activity.pageIndex ++;
				// more pages remain while fewer results than the total have been loaded
				if(activity.poiList.size() < response.total){
					activity.onMoreResultsAvailable();
				}else{
					activity.onAllResultsLoaded();
				}
				activity.poiAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers, final String content, final Throwable e){
		// A page counter above zero means earlier pages loaded, so the footer is restored instead
		// of cancelling the dialog.
		if(activity.pageIndex > 0){
			activity.loadMoreView.setVisibility(View.VISIBLE);
			activity.loadingView.setVisibility(View.GONE);
		}else if(progressDialog != null){
			progressDialog.cancel();
		}
		ToastUtils.show(R.string.toast_get_poi_result_fail);
	}
}
