/*
 * Shows a spinner of areas, a list of streets with their points, and a short list of recently
 * chosen points. loadAreas runs once the views are bound: it takes the area list from CacheManager
 * or requests it, then builds the three list adapters over this class's own ArrayLists. loadVideos
 * reads the streets for areaId and districtId from the cache or requests them. Server replies come
 * back through notifyUpdateView, which caches non-empty results and fills the spinner or the
 * street and point lists. The history is kept in shared preferences as a Base64 string of a
 * serialized GetVideoHistoryBean, holds at most historyLimit entries and is shown newest first in
 * onResume.
 */
package com.teldatro.app.ui;

import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.adapter.VideoHistoryAdapter;
import com.teldatro.app.adapter.VideoPointAdapter;
import com.teldatro.app.adapter.VideoStreetAdapter;
import com.lorvavio.common.util.CacheManager;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.wzbean.GetAreaListBean;
import com.lorvavio.common.webapi.wzbean.GetVideoHistoryBean;
import com.lorvavio.common.webapi.wzbean.GetVideoListBean;
import com.lorvavio.common.webapi.wzbean.VListBean;
import com.lorvavio.common.webapi.wzbean.VideoListBean;
import com.lorvavio.common.webapi.wzbean.ZoneListBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Implements ApiListener so that replies to the GetAreaList and GetVideoList requests made here
 * are delivered to notifyUpdateView.
 */
@EActivity(R.layout.videomain)
public class VideoMain extends AbsView implements ApiListener {

    /**
     * Runs after the views are bound, because it reads areaSpinner and the list views. With a
     * cached area list the spinner is filled at once and no request is sent; otherwise a progress
     * dialog stays up until notifyUpdateView removes it.
     */
    @AfterViews
    void loadAreas(){
        // Must be assigned before loadVideos or notifyUpdateView run, since both read or write
        // this cache.
        cacheUtil = CacheManager.get(this);
        GetAreaListBean getAreaListBean = (GetAreaListBean)cacheUtil.getAsObject("wz_video_area");
        if (getAreaListBean != null){
            zoneList = getAreaListBean.getZoneList();
            fillAreaSpinner();
        }else {
            showProgressDialog(getString(R.string.common_receive_data));
            // The reply arrives in notifyUpdateView, whose 230303 branch reads a GetAreaListBean.
            App.getApi().GetAreaList(this,"1");
        }
        // Runs on both the cached and the requested path, so the adapters exist before onResume,
        // showVideos or showPoints use them.
        setupLists();
    }

    @ViewById
    Spinner areaSpinner;

    @ViewById
    TextView topAreaView;

    @ViewById
    AbPullListView streetList;

    @ViewById
    AbPullListView pointList;

    @ViewById
    AbPullListView historyList;

    @ViewById
    LinearLayout bottomLayout;

    @ViewById
    TextView emptyView;

    private CacheManager cacheUtil;
    /**
     * Neither id is assigned in this class. loadVideos joins them into the cache key and passes
     * them to the request, so both must be set before it runs. Example: areaId "3" and districtId
     * "12" give the key "wz_video_area312".
     */
    String areaId;
    String districtId;

    private VideoPointAdapter pointAdapter = null;
    VideoStreetAdapter streetAdapter = null;
    private VideoHistoryAdapter historyAdapter = null;

    /**
     * Replaced by the list from the server reply, not refilled in place. fillAreaSpinner must run
     * after each change to keep spinner positions in step with it.
     */
    ArrayList<ZoneListBean> zoneList = new ArrayList<>();

    private ArrayList<String> zoneNames = new ArrayList<String>();
    /**
     * streetAdapter is built over this list, so showVideos clears and refills it rather than
     * assigning a new list.
     */
    ArrayList<VideoListBean> videoList = new ArrayList<>();
    private ArrayList<VListBean> pointItems = new ArrayList<>();
    private ArrayList<VListBean> historyItems = new ArrayList<>();
    /**
     * The most entries addToHistory keeps; the oldest is dropped to make room.
     */
    private int historyLimit = 3;

    /**
     * Disables pull-to-refresh and load-more on all three lists, gives them the same progress
     * drawable, and builds each adapter over its matching field list.
     */
    public void setupLists() {

        streetList.setPullRefreshEnable(false);
        streetList.setPullLoadEnable(false);
        streetList.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        streetList.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        streetAdapter = new VideoStreetAdapter(this, videoList, R.layout.videostreet_listitem);
        streetList.setAdapter(streetAdapter);
        streetList.setOnItemClickListener(new VideoMainStreetItemClickListener(this));

		/* 点选列表 */
        pointList.setPullRefreshEnable(false);
        pointList.setPullLoadEnable(false);
        pointList.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        pointList.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        pointAdapter = new VideoPointAdapter(this, pointItems, R.layout.videopoint_listitem);
        pointList.setAdapter(pointAdapter);
        pointList.setOnItemClickListener(new VideoMainPointItemClickListener(this));
        //点选列表end

        //历史
        historyList.setPullRefreshEnable(false);
        historyList.setPullLoadEnable(false);
        historyList.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        historyList.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        historyAdapter = new VideoHistoryAdapter(this, historyItems, R.layout.videohistory_listitem);
        historyList.setAdapter(historyAdapter);
        historyList.setOnItemClickListener(new VideoMainHistoryItemClickListener(this));
        //历史end
    }

    /**
     * Compares each one-character substring with needle, so only a needle of length 1 can match.
     * Example: "a,b,c" with "," gives 2, with ",b" gives 0, and an empty haystack gives 0.
     */
    public int countOccurrences(String haystack, String needle) {
        int count = 0;
        for ( int i=0; i <= haystack.length() - 1; i++ ) {
            String temp = "";
            temp = temp + haystack.substring(i, i+1);
            if(temp.equals(needle)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Names are added in zoneList order, so spinner position i stands for zoneList.get(i).
     */
    public void fillAreaSpinner() {
        zoneNames.clear();
        for (int i = 0; i < zoneList.size(); i++) {
            zoneNames.add(zoneList.get(i).getName());
        }
        CharSequence[] cs = zoneNames.toArray(new CharSequence[zoneNames.size()]);
        ArrayAdapter<CharSequence> aa = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item,cs);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(aa);
        areaSpinner.setOnItemSelectedListener(new VideoMainAreaSelectedListener(this));
    }

    public void loadVideos() {
        // Hides the empty-state text before the street list is reloaded.
        emptyView.setVisibility(View.GONE);
        // Same key that notifyUpdateView writes on a successful 230304 reply, so a repeated choice
        // of area and district within the cache lifetime needs no request.
        GetVideoListBean getVideoListBean = (GetVideoListBean)cacheUtil.getAsObject("wz_video_area" + areaId + districtId);
        if (getVideoListBean != null){
            showVideos(getVideoListBean.getVideoList());
        }else {
            showProgressDialog(getString(R.string.common_receive_data));
            App.getApi().GetVideoList(this,areaId,districtId);
        }
    }

    /**
     * Copies the input in reverse order. For example [A, B, C] becomes [C, B, A] and C's points
     * are shown.
     */
    public void showVideos(ArrayList<VideoListBean> videoList_) {
        videoList.clear();
        for (int i = 0; i < videoList_.size(); i++) {
            videoList.add(videoList_.get(videoList_.size() - i - 1));
        }
        // Marks only position 0 as selected in the adapter's state map, so the first row shown is
        // highlighted.
        for(int i=0; i< videoList.size(); i++){
            if(i==0){
                streetAdapter.getSelectedStates().put(i, true);
            }else{
                streetAdapter.getSelectedStates().put(i, false);
            }
        }
        streetAdapter.notifyDataSetChanged();
        // With an empty input the street list ends up empty and the point list keeps its previous
        // items.
        if (videoList_.size() > 0) {
            showPoints(videoList.get(0).getVList());
        }
    }

    /**
     * Copies into pointItems in place, because pointAdapter was built over that list.
     */
    public void showPoints(ArrayList<VListBean> pointItems_) {
        pointItems.clear();
        for (VListBean item : pointItems_) {
            pointItems.add(item);
        }
        pointAdapter.notifyDataSetChanged();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so points added to the history from another screen show up on
        // return.
        ArrayList<VListBean> historyItems_ = loadHistory();
        if(historyItems_ != null && historyItems_.size() > 0) {
            historyItems.clear();
            // addToHistory appends the newest entry last, so walking backwards puts it at the top.
            // Example: stored [A, B, C] is shown as C, B, A.
            for (int i = historyItems_.size()-1; i >= 0; i--) {
                historyItems.add(historyItems_.get(i));
            }
            bottomLayout.setVisibility(View.VISIBLE);
            historyAdapter.notifyDataSetChanged();
        }else
            bottomLayout.setVisibility(View.GONE);

    }

    @Click
    void onBackClicked() {
        finish();
    }


    @Click
    void onMapClicked() { VideoMap_.builder(this).start(); }


    /**
     * Every reply first dismisses the progress dialog. args[0] is cast to a String tag and args[1]
     * is the reply bean. A bad cast or a missing argument ends in the catch block, and a task id
     * with no case does nothing more.
     */
    @Override
    @UiThread
    public void notifyUpdateView(int taskId, Object ... args) {
        removeProgressDialog();
        try {
            String tag = (String) args[0];
            switch (taskId) {
                case 230303: { //获取区域信息
                    GetAreaListBean bean = (GetAreaListBean)args[1];
                    if (bean != null) {
                        // A result code of "0" marks success; any other code shows the server's
                        // description.
                        if (bean.getResultCode().equals("0")) {
                            if (bean.getZoneList() != null && bean.getZoneList().size() != 0) {
                                zoneList = bean.getZoneList();
                                // Cached only when the zone list is non-empty, with a lifetime of
                                // 86400 (the number of seconds in a day). An empty reply is not
                                // cached and is requested again on the next visit.
                                cacheUtil.put("wz_video_area", bean, 86400);
                                fillAreaSpinner();
                            } else {
                                showToast("系统维护中...");
                                return;
                            }
                        } else {
                            showToast(bean.getResultDesc());
                            return;
                        }
                    } else {
                        showToast(getString(R.string.common_wz_error));
                    }
                    return;
                }
                case 230304: { //获取视频列表
                    GetVideoListBean bean = (GetVideoListBean) args[1];
                    if (bean != null) {
                        if (bean.getResultCode().equals("0")) {
                            if (bean.getVideoList() != null && bean.getVideoList().size() != 0) {
                                // Stored under the key loadVideos reads, built from areaId and
                                // districtId as they are when the reply arrives.
                                cacheUtil.put("wz_video_area" + areaId + districtId, bean, 86400);
                                showVideos(bean.getVideoList());
                            } else {
                                showToast("服务器错误");
                                return;
                            }
                        } else {
                            showToast(bean.getResultDesc());
                            return;
                        }
                    } else {
                        showToast(getString(R.string.common_wz_error));
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entries are matched by name: an existing entry with the same name is removed and the new
     * item is appended. Example: [A, B, C] plus B gives [A, C, B]; [A, C, B] plus D drops A and
     * gives [C, B, D]. When nothing can be loaded, a new one-item list is saved.
     */
    public void addToHistory(VListBean item) {
        ArrayList<VListBean> newHistoryItems = loadHistory();
        if(newHistoryItems != null) {
            for(int i=0; i < newHistoryItems.size(); i++) {
                if(newHistoryItems.get(i).getName().equals(item.getName())) {
                    newHistoryItems.remove(i);
                    break;
                }
            }
            // Checked after the duplicate is removed, so re-adding a stored name never pushes out
            // another entry.
            if(newHistoryItems.size() >= historyLimit)
                newHistoryItems.remove(0);
            newHistoryItems.add(item);
            saveHistory(newHistoryItems);
        }else {
            newHistoryItems = new ArrayList<>();
            newHistoryItems.add(item);
            saveHistory(newHistoryItems);
        }
    }

    /**
     * Returns null when the stored value cannot be decoded or read back as a GetVideoHistoryBean,
     * because every exception is caught and printed. addToHistory and onResume both handle that
     * null.
     */
    public ArrayList<VListBean> loadHistory() {
        ArrayList<VListBean> historyItems = null;
        GetVideoHistoryBean getVideoHistoryBean = null;
        try {
            // abSharedPreferences is inherited. The value under "wz_video_history" is the Base64
            // text that saveHistory writes.
            byte[] mobileBytes = Base64.decode(abSharedPreferences.getString("wz_video_history", "").getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            getVideoHistoryBean = (GetVideoHistoryBean) ois.readObject();
            ois.close();
        } catch (Exception e){
            e.printStackTrace();
        }
        if(getVideoHistoryBean != null)
            historyItems = getVideoHistoryBean.getVideoList();
        return historyItems;
    }

    /**
     * A null list is ignored. Otherwise the list is wrapped in a GetVideoHistoryBean,
     * Java-serialized, Base64-encoded and stored under "wz_video_history".
     */
    public void saveHistory(ArrayList<VListBean> historyItems_){
        if(historyItems_ != null) {
            GetVideoHistoryBean getVideoHistoryBean = new GetVideoHistoryBean();
            getVideoHistoryBean.setVideoList(historyItems_);
            SharedPreferences.Editor editor = abSharedPreferences.edit();
            ByteArrayOutputStream baos=new ByteArrayOutputStream();
            ObjectOutputStream oos;
            try {
                oos = new ObjectOutputStream(baos);
                oos.writeObject(getVideoHistoryBean);
                editor.putString("wz_video_history",new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT)));
                oos.close();
                // commit writes synchronously. It is inside the try, so any earlier exception
                // leaves the stored history unchanged.
                editor.commit();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
