/*
 * Receives map-search callbacks for PositionPickerActivity and writes the results into its views.
 * Reverse-geocoded addresses go to the address input, place results go onto the map as a
 * SearchPoiOverlay, and keyword suggestions fill the suggestion list. Errors and empty results are
 * shown as toasts; the route and bus line callbacks do nothing. Every callback reads the
 * activity's fields directly, so its inputs, map view and search object must exist before a search
 * is started.
 */
package me.pake.ui;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;

final class PositionSearchListener implements MKSearchListener{
    final PositionPickerActivity activity;


    PositionSearchListener(PositionPickerActivity a) {
        activity = a;
    }

    @Override
    public final void onGetAddrResult(MKAddrInfo res, int error) {
        // A non-zero error shows its number in a toast and leaves both inputs untouched.
        if (error != 0) {
            String str = String.format("错误号：%d", error);
            Toast.makeText(activity, str, Toast.LENGTH_LONG).show();
            return;
        }

        String strInfo = String.format("（%f，%f）\r\n%s", res.geoPt.getLatitudeE6() / 1e6, res.geoPt.getLongitudeE6() / 1e6,
                res.strAddr);

        // The raw address is kept as the keyword input's tag, separate from any displayed text.
        activity.keywordInput.setTag(res.strAddr);

        // If nearby places came back, the first one's address and name are shown joined by a
        // comma. Otherwise only the plain address string is shown.
        if (res.poiList != null && res.poiList.size() > 0) {
            activity.addressInput.setText(res.poiList.get(0).address + "," + res.poiList.get(0).name);
        }
        else {
            activity.addressInput.setText(res.strAddr);
        }
    }

    @Override
    public final void onGetBusDetailResult(MKBusLineResult result, int error) {}

    @Override
    public final void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {}

    @Override
    public final void onGetPoiDetailSearchResult(int type, int error) {
        // Only success or failure is reported here; the place detail itself is not read.
        if (error != 0) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(activity, "成功，查看详情页面", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onGetPoiResult(MKPoiResult res, int type, int error) {
        // 错误号可参考MKEvent中的定义
        if (error != 0 || res == null) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        // 找到地点,找到地点信息
        if (res.getCurrentNumPois() > 0) {
            // The overlay gets the search object, so tapping a place can start a detail search.
            SearchPoiOverlay overlay = new SearchPoiOverlay(activity, activity.mapView, activity.search);
            overlay.setData(res.getAllPoi());
            // 清除其他图层
            activity.mapView.getOverlays().clear();
            // 添加PoiOverlay到地图中
            activity.mapView.getOverlays().add(overlay);
            // Old overlays are cleared before the new one is added, so only the latest results
            // appear once the map redraws.
            activity.mapView.refresh();

            // The map animates to the first place that has coordinates and skips those without. If
            // none has a point, the view stays where it is.
            for (MKPoiInfo info : res.getAllPoi()) {
                if (info.pt == null) {
                    continue;
                }

                // 将第一个点的地址显示在地图中心
                activity.mapView.getController().animateTo(info.pt);
                break;
            }
        }
        // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
        else if (res.getCityListNum() > 0) {
            // With no local match but matches in other cities, the city names are listed in one
            // toast. For example, cities A and B give "在A,B,找到结果", keeping the trailing comma.
            String strInfo = "在";
            for (int i = 0; i < res.getCityListNum(); i++) {
                strInfo += res.getCityListInfo(i).city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(activity, strInfo, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onGetSuggestionResult(MKSuggestionResult res, int error) {
        // error 错误号（详情参见MKEvent.ERROR_XXXXX）， 0表示正确返回结果
        if (error != 0 || res == null) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        // 将搜索结果填充
        int suggestionSum = res.getSuggestionNum();
        // The suggestion array is replaced on every callback and sized to the result count. Each
        // entry is the suggestion's city followed by its keyword.
        activity.mStrSuggestions = new String[suggestionSum];

        for (int i = 0; i < suggestionSum; i++) {
            activity.mStrSuggestions[i] = res.getSuggestion(i).city;
            activity.mStrSuggestions[i] += res.getSuggestion(i).key;
        }

        ArrayAdapter<String> suggestionList;
        suggestionList = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, activity.mStrSuggestions);
        // 将“关键字建议”更新到adapter中
        activity.suggestionList.setAdapter(suggestionList);

        Toast.makeText(activity, "suggestion callback", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onGetTransitRouteResult(MKTransitRouteResult result, int error) {}

    @Override
    public final void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {}
}
