/*
 * Shows a paged, pull-to-refresh list of nearby stores for a category and subcategory passed in
 * the intent, and opens a store's detail screen when a row is tapped. initViews reads the intent
 * and the app's current position and city, wires up the pull list and makes the first request.
 * requestStores sends the current page to the web API. notifyUpdateView handles the reply: it
 * replaces the adapter for page 0 and appends to it for later pages. The fields pageIndex,
 * totalCount and refreshing are shared by these steps and tell a reply which list operation it
 * answers.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.view.listener.AbOnListViewListener;
import com.ab.view.pullview.AbPullListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.bean.ServiceDetail;
import com.teldatro.app.listener.DefaultDisplayer;
import com.teldatro.app.listener.UpdateListener;
import com.teldatro.app.presenter.BasePresenter;
import com.lorvavio.common.util.FormatUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetStoreDataBean;
import com.lorvavio.common.webapi.bean.MapDataBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>附近店面列表页面</p>
 */
@EActivity(value = R.layout.searchresult2)
public class AvailableStores2 extends AbsView<BasePresenter> implements UpdateListener, ApiListener {
    private AbPullListView listView = null;
    private int categoryId;
    private int subCategoryId;
    /**
     * Sent as the page-size argument of every request, while loadMore assumes pages of 10 when it
     * decides whether another page exists, so the two values must change together.
     */
    private String pageSize = "10";
    /**
     * Holds the list from the latest reply. On page 0 this same object becomes the adapter's
     * backing list, and later pages are appended to it through the adapter.
     */
    private ArrayList<MapDataBean> stores = new ArrayList<MapDataBean>();

    private StoreAdapter storeAdapter;
    ServiceDetail serviceDetail;
    RelativeLayout emptyLayout;
    
    /**
     * Set by a pull-down refresh and cleared when its reply arrives, whether it succeeded or
     * failed; it tells notifyUpdateView to stop the header spinner rather than the footer.
     */
    Boolean refreshing=false;
    /**
     * 页面索引,从0开始
     */
    int pageIndex;
    /**
     * 总条数
     */
    private int totalCount;
    /**
     * 经纬度
     */
    private String location;
    /**
     * 城市
     */
    private String city;

    @AfterViews
    void afterViews() {
        initViews();
    }

    @Click
    void onBackClicked() {
        finish();
    }

    private void initViews() {
        emptyLayout=((RelativeLayout) findViewById(R.id.empty));
        listView = (AbPullListView) findViewById(R.id.listView);
        Intent intent = getIntent();
        categoryId = intent.getIntExtra("name1", 0);
        subCategoryId = intent.getIntExtra("name2", 0);
        serviceDetail = (ServiceDetail) intent.getSerializableExtra("name3");
        this.pageIndex = 0;
        // Built as "longitude,latitude", so 120.15 and 30.28 give "120.15,30.28". The position is
        // read only here, so every later refresh or page reuses the position from when the screen
        // opened.
        this.location = Double.toString(App.getInstance().getLongitude().doubleValue()) + ","
                + Double.toString(App.getInstance().getLatitude().doubleValue());

        this.city = App.getInstance().getCity();

        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        listView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
        listView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // Ignores taps that arrive before the first reply has created an adapter.
                if (storeAdapter == null || index > storeAdapter.getCount())
                    return;
                // The row's tag is the StoreViewHolder filled in getView, and its store field is
                // the bound item, so the detail screen gets the tapped store without an index
                // lookup.
                StoreViewHolder holder = (StoreViewHolder) view.getTag();

                StoreDetailTab_.intentBuilder(AvailableStores2.this).extra("name1", categoryId).extra("name2", subCategoryId).extra("name3", holder.store).start();
            }
        });

        listView.setAbOnListViewListener(new AbOnListViewListener() {
            
            @Override
            public void onRefresh() {
                refreshing=true;
                // Resetting to page 0 makes the reply build a new adapter instead of appending, so
                // a refresh replaces the whole list.
                pageIndex = 0;
                requestStores();
            }

            @Override
            public void onLoadMore() {
                loadMore();
                
            }
        });
        // notifyUpdateView removes this dialog first thing on any reply, whatever its id or
        // outcome.
        showProgressDialog(getString(R.string.common_receive_data));
        this.requestStores();
    }
    
    /**
     * Requests the next page while the remaining count covers at least one full page. With
     * totalCount 25, pageIndex goes 0→1 (25−0≥10), then 1→2 (25−10=15≥10), then 25−20=5 stops the
     * footer. The index is advanced before the request, and notifyUpdateView steps it back if the
     * request fails.
     */
    protected void loadMore(){
        if (this.totalCount - this.pageIndex * 10>= 10) {
            this.pageIndex++;
            this.requestStores();
        } else{
            listView.stopLoadMore();
        }
    }

    /**
     * The reply handled in notifyUpdateView is matched only by its response id, so pageIndex and
     * refreshing must already describe this request when it is sent.
     */
    final void requestStores() {
        App.getApi().GetStoreData(this, String.valueOf(this.categoryId), this.location, String.valueOf(this.subCategoryId),
                this.city, String.valueOf(this.pageIndex), this.pageSize);
    }

    @Override
    public void onEvent(int response, boolean status, int estatus, int suspendFrom, Object... args) {
        // Only code 999999 is acted on, by closing the screen; every other code is ignored.
        switch (response) {
        case 999999:
            finish();
            break;
        default:
            break;
        }
    }


    @Override
    public void notifyUpdateView(int responseId, Object... args) {
        try {
            removeProgressDialog();
            // args[0] is the error text and is empty on success; args[1] is the GetStoreDataBean
            // only on success. A cast or index failure anywhere in this block is caught below and
            // only printed.
            String error = (String) args[0];

            switch (responseId) {
            // 150102 is the store-list reply; other ids do nothing beyond removing the dialog.
            case 150102:
                if (error.length() == 0) {
                    GetStoreDataBean rep = (GetStoreDataBean) args[1];
                    this.stores = rep.getStoreList();
                    totalCount = rep.getCount();

                    if (refreshing) {
                        listView.stopRefresh();
                        refreshing=false;
                    } 
                    // A zero total shows the empty view and returns before the adapter is touched.
                    if (rep.getCount() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    emptyLayout.setVisibility(View.GONE);
                    // Page 0, from the first load or a refresh, gets a new adapter over the
                    // reply's list, discarding the pages loaded before.
                    if (this.pageIndex == 0) {
                        storeAdapter = new StoreAdapter(this.stores);
                        listView.setAdapter(storeAdapter);
                        storeAdapter.notifyDataSetChanged();
                    } else {
                        listView.stopLoadMore();
                        // A later page can come back empty. For example, totalCount 20 passes
                        // loadMore at pageIndex 1 (20−10=10) and asks for page 2; the footer is
                        // stopped and nothing is appended.
                        if (this.stores.size()==0)
                            return;
                        storeAdapter.addStores(this.stores);
                        storeAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On error, a refresh only stops its header. A failed later page also steps
                    // pageIndex back, so the next load-more asks for the same page again.
                    if (refreshing) {
                        listView.stopRefresh();
                        refreshing=false;
                    } else if (this.pageIndex > 0) {
                        listView.stopLoadMore();
                        this.pageIndex--;
                    }
                    emptyLayout.setVisibility(View.GONE);
                    showToast(error);
                }
                break;
            default:
                break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Row adapter over a store list it keeps by reference, so addStores also grows the list the
     * activity received for page 0; store images load asynchronously through one set of display
     * options.
     */
    private class StoreAdapter extends BaseAdapter {
        private final ArrayList<MapDataBean> stores;
        private DisplayImageOptions displayOptions;
        private ImageLoadingListener loadingListener=new DefaultDisplayer();
        private ImageLoader imageLoader = null;
        
        public StoreAdapter(final ArrayList<MapDataBean> stores) {
            this.stores = stores;

            this.imageLoader = ImageLoader.getInstance();
            // Shows a waiting picture while an image loads and a failure picture for an empty or
            // failed URL, caches images in memory and on disk, and stretches each bitmap to the
            // view's exact size.
            this.displayOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.picture_wait)
                    .showImageForEmptyUri(R.drawable.picture_fail).showImageOnFail(R.drawable.picture_fail)
                    .cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .displayer(new SimpleBitmapDisplayer()).build();
        }

        /**
         * Does not notify the list itself; callers follow this with notifyDataSetChanged.
         */
        public void addStores(final ArrayList<MapDataBean> list) {
            stores.addAll(list);
        }

        @Override
        public int getCount() {
            return this.stores.size();
        }

        @Override
        public Object getItem(final int position) {
            return this.stores.get(position);
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            StoreViewHolder viewHolder = null;
            // Rows are recycled: a new row is inflated and its views are looked up once into a
            // StoreViewHolder kept as the tag, and a recycled row reuses that holder.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.searchresult_listitem, null);
                viewHolder = new StoreViewHolder();
                viewHolder.nameText = (TextView) convertView.findViewById(R.id.name);
                viewHolder.priceText = (TextView) convertView.findViewById(R.id.price1);
                viewHolder.oldPriceText = (TextView) convertView.findViewById(R.id.price2);
                viewHolder.distanceText = (TextView) convertView.findViewById(R.id.distance);
                viewHolder.addressText = (TextView) convertView.findViewById(R.id.address);
                viewHolder.imageView = (ImageView) convertView.findViewById(R.id.img);
                
                viewHolder.freeCleanText = (TextView) convertView.findViewById(R.id.free);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (StoreViewHolder) convertView.getTag();
            }

            final MapDataBean data = this.stores.get(position);

            // 将图片地址中的中文部分按GBK编码
            String url=data.getEntImg();
            String urlNew="";
            Matcher matcher = Pattern.compile("([\u4E00-\u9FA5]*)([^\u4E00-\u9FA5]*)").matcher(url);
            while (matcher.find()) {
                if (matcher.group(1)!=null) {
                    try {
                        urlNew+=URLEncoder.encode(matcher.group(1),"GBK")+matcher.group(2);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } 
                }
                else
                    urlNew+=matcher.group(2);
            }
            this.imageLoader.displayImage(urlNew, viewHolder.imageView, this.displayOptions, this.loadingListener);

            viewHolder.nameText.setText(data.getEntName());
            viewHolder.distanceText.setText("距我" + FormatUtil.formatDistance(data.getEntDistance()));
            viewHolder.addressText.setText(data.getEntAddress());
            // Saved so the item-click handler can read the store back from the row's tag.
            viewHolder.store=data;
            // Both branches are needed because a recycled row may still show the badge from the
            // store it displayed before.
            if (data.getIsfreeclean()==1)
                viewHolder.freeCleanText.setVisibility(View.VISIBLE);
            else
                viewHolder.freeCleanText.setVisibility(View.GONE);

            return convertView;
        }

    }
    /**
     * Per-row cache of views, kept as the row's tag; store is the item bound to the row so a tap
     * can find it.
     */
    static class StoreViewHolder{
        public TextView nameText;
        public TextView priceText;
        public TextView oldPriceText;
        public TextView distanceText;
        public TextView addressText;
        public TextView freeCleanText;
        public ImageView imageView;
        public MapDataBean store;
    }
}
