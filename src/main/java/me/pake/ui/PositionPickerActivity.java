/*
 * Map screen for choosing a place, started for a result by show with an address and an optional
 * point. onCreate creates the application's shared BMapManager on first use and centres a MapView
 * at zoom 16 on the given point, or else on the stored user location. It also wires an MKSearch
 * whose PositionSearchListener receives the results of the POI, suggestion and reverse-geocode
 * searches started here. Without a point it searches for the address text, and without an address
 * it reverse-geocodes the map centre. The lifecycle overrides pass each event on to the MapView.
 */
package me.pake.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.google.gson.Gson;

import me.pake.MapEventListener;
import me.pake.PakeApplication;
import me.pake.R;

import util.GBLocation;

public class PositionPickerActivity extends BaseActivity {
	/**
	 * Request code the caller sees in onActivityResult for this picker.
	 */
	public static final int REQUEST_CODE_GO_POSITION_PICKER = 1000;
	GeoPoint location;
	String address;

	EditText keywordInput;
	EditText addressInput;
	EditText cityInput;

	MapView mapView = null;// 定义地图View
	private MapController mapController = null;
	public MKMapViewListener mMapListener = null;// 地图回调监听函数

	MKSearch search = null; //  搜索模块
	
	public	String[]	mStrSuggestions = new String[0] ;
	public	int			load_Index ;
	Button searchButton = null ;
	Button locateButton = null ;
	Button confirmButton = null ;
	Button backButton = null ;
	ListView suggestionList = null ;
	private	OverlayItem	overlayItem = null ;

	public static void show(Activity activity, String address, GeoPoint location) {
		final Intent i = new Intent();
		final Bundle bundle = new Bundle();
		bundle.putString("address", address);
		// The geo extra is left out when there is no point, so onCreate reads null for it and
		// centres on the stored location instead.
		if(location != null)
			bundle.putString("geo", new Gson().toJson(location));
		i.putExtras(bundle);
		i.setClass(activity, PositionPickerActivity.class);
		activity.startActivityForResult(i, REQUEST_CODE_GO_POSITION_PICKER);
	}

	final void	searchSuggestions() {
		EditText editCity = (EditText) PositionPickerActivity.this.findViewById(R.id.event_position_picker_suggestionkey);
		// Suggestions are searched for using the text in the suggestionkey field, not the keyword
		// or city inputs.
		search.suggestionSearch(editCity.getText().toString()) ;
	}

	final void	searchPoi(final View view) {
		// Acts only for the search button; any other view passed in does nothing.
		if (searchButton.equals(view))
		{
			search.poiSearchInCity(cityInput.getText().toString(), keywordInput.getText().toString());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.s_position_picker);
		Bundle bundle = this.getIntent().getExtras();
		address  = bundle.getString("address");
		try {
			// Gson returns null for a missing geo string. Malformed JSON throws and is caught,
			// which also leaves location null.
			location = new Gson().fromJson(bundle.getString("geo"), GeoPoint.class);
		} catch (Exception e) {
			e.printStackTrace();
			new GeoPoint((int)(PakeApplication.getAppConfig().location.getLatitude() * 1E6), 
					(int)(PakeApplication.getAppConfig().location.getLongitude() * 1E6));
		}

		GeoPoint initialLocation = location;
		GBLocation currentLocation = PakeApplication.getAppConfig().location;

		PakeApplication app = (PakeApplication)this.getApplication();
		// The manager is stored on the application and built once. MKSearch.init and
		// regMapViewListener below both take it, so it must exist before they run.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(this);
			app.mapManager.init("YOUR_BAIDU_MAP_KEY", new MapEventListener());
		}
		
		keywordInput = (EditText) this.findViewById(R.id.searchkey);
		addressInput = (EditText) this.findViewById(R.id.position_picker_address);
		cityInput = (EditText) this.findViewById(R.id.city);
		
		Button closeButton = (Button) this.findViewById(R.id.position_close_button);
		closeButton.setOnClickListener(new PositionPickerCloseListener(this));
		
		mapView = (MapView) findViewById(R.id.position_picker_map);
		keywordInput.setText(address);
		keywordInput.requestFocus();
		keywordInput.setSelection(keywordInput.getText().length());
		mapController = mapView.getController();
		mapView.setLongClickable(true);
		mapView.getController().setZoom(16);
		if(location != null) {
			mapView.getController().setCenter(location);
		} else {
			// GeoPoint takes microdegrees, so degrees are multiplied by 1E6 and truncated to int:
			// a latitude of 30.5 becomes 30500000.
			mapView.getController().setCenter(new GeoPoint((int)(PakeApplication.getAppConfig().location.getLatitude() * 1E6), 
					(int)(PakeApplication.getAppConfig().location.getLongitude() * 1E6)));
		}
		mapView.getController().enableClick(true);
		mapView.setBuiltInZoomControls(false);

		mMapListener = new PositionPickerMapListener(this);
		mapView.regMapViewListener(PakeApplication.getInstance().mapManager, mMapListener);
		
		ImageView saveButton = (ImageView) this.findViewById(R.id.position_picker_save_address);
		saveButton.setOnClickListener(new PositionPickerConfirmClick(this));
		ImageView reverseGeoCodeButton = (ImageView) this.findViewById(R.id.position_picker_reverse_geo_code);
		reverseGeoCodeButton.setOnClickListener(new PositionPickerReverseGeocodeClick(this));

		search = new MKSearch();
		search.init(app.mapManager, new PositionSearchListener(this));
		suggestionList = (ListView) findViewById(R.id.poi_list) ;
		searchButton = (Button) findViewById(R.id.search);
		View.OnClickListener viewClickListener = new PositionPickerViewClick(this);
		searchButton.setOnClickListener(viewClickListener);

		backButton = (Button) findViewById(R.id.last) ;
		backButton.setOnClickListener(new PositionPickerNextPageClick(this)) ;
		
		confirmButton = (Button) findViewById(R.id.next) ;
		confirmButton.setOnClickListener(new PositionPickerSearchClick(this));
		// 自动重新检索更新
		if(location == null) {
			// When no point was given, a non-empty keyword (filled from the address) starts a POI
			// search in the city at once.
			if(keywordInput.getEditableText().length() > 0) searchPoi(searchButton);
		}

		if(address != null) {
			addressInput.setText(address);
		}

		// TextUtils.isEmpty treats null and "" alike, so either one starts a reverse geocode of
		// the current map centre to find an address.
		if(TextUtils.isEmpty(address) && search != null) {
			GeoPoint ptCurrent = mapView.getMapCenter() ;
			search.reverseGeocode(ptCurrent) ;
		}
	}

	@Override
	protected void onDestroy() {
		// The map is released before the activity's own teardown runs.
		mapView.destroy();
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		// Pausing the MapView together with the activity keeps it in step with the lifecycle, and
		// onResume below does the same for resuming.
		mapView.onPause();
		super.onPause();
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mapView.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

}
