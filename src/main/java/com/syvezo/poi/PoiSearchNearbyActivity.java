/*
 * Lists nearby points of interest page by page. onCreate adds a load-more button and a hidden
 * progress bar as list footers, then starts the first request under a progress dialog. load sends
 * each request with a PoiSearchResponseHandler, and onMoreResultsAvailable and onAllResultsLoaded
 * enable or disable the button.
 */
package com.syvezo.poi;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;

import com.loopj.android.http.AsyncHttpClient;
import com.syvezo.common.utils.ToastUtils;

import java.util.ArrayList;

public class PoiSearchNearbyActivity extends ListActivity {
	Button loadMoreView;
	ProgressBar loadingView;
	final ArrayList<PoiResponse.Poi> poiList = new ArrayList<>();
	int pageIndex;
	ArrayAdapter<PoiResponse.Poi> poiAdapter;

	@Override
	protected void onCreate(final Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Sets the shared toast context so later ToastUtils.show calls have one.
		ToastUtils.context = this;
		loadMoreView = new Button(this);
		loadMoreView.setText(R.string.load_more);
		loadMoreView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(final View v){
				loadMoreView.setVisibility(View.GONE);
				loadingView.setVisibility(View.VISIBLE);
				// Passes no dialog, since the footer progress bar shows loading here.
				load(null);
			}
		});
		loadingView = new ProgressBar(this);
		loadingView.setVisibility(View.GONE);
		getListView().addFooterView(loadMoreView);
		getListView().addFooterView(loadingView);
		// The adapter is backed by poiList, so items added to it appear once the adapter is
		// notified.
		poiAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, poiList);
		setListAdapter(poiAdapter);
		load(ProgressDialog.show(this, null, null));
	}

	void load(final ProgressDialog dialog){
		// The page number is appended to the URL string, so pageIndex 0 gives the configured URL
		// followed by 0.
		new AsyncHttpClient().get(getString(R.string.poi_search_url) + pageIndex, new PoiSearchResponseHandler(this, dialog));
	}

	void onMoreResultsAvailable(){
		loadMoreView.setEnabled(true);
	}

	void onAllResultsLoaded(){
		loadMoreView.setEnabled(false);
	}
}
