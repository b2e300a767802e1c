/*
 * Shows the user's saved favorites in a pull-to-refresh list and lets each one be removed.
 * initView configures the list and calls fetchCookie, which asks the web API for the list with
 * this activity as listener. Replies come back through notifyUpdateView keyed by a task id, where
 * obj[0] is an error message (empty on success) and obj[1] is the reply bean. A successful list
 * reply replaces favorites and installs a fresh FavoriteAdapter, while a successful removal with
 * return code "1" triggers another fetch. The shared refreshing flag tells the reply handler to
 * end the list's pull-refresh animation.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;
import com.teldatro.app.listener.DefaultDisplayer;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.FavoriteEntListBean;
import com.lorvavio.common.webapi.bean.GetUserCookieBean;
import com.lorvavio.common.webapi.bean.UpdateUserCookieBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@EActivity(R.layout.collection)
public class MyCollectView extends AbsView<ViewPresenter> implements ApiListener {

    private AbPullListView listView = null;
    private FavoriteAdapter adapter;
    private ArrayList<FavoriteEntListBean> favorites = new ArrayList<FavoriteEntListBean>();



    /**
     * Set before a fetch that should close the pull-refresh header. The list reply, on success or
     * on error, calls stopRefresh and clears the flag.
     */
    Boolean refreshing = false;
    /**
     * Shown only when a successful list reply reports a count of zero; hidden in the other cases.
     */
    LinearLayout emptyView;

    @AfterViews
    void initView() {
        mobile = abSharedPreferences.getString("mobile", "");

        emptyView = (LinearLayout)findViewById(R.id.empty);
        listView = (AbPullListView) findViewById(R.id.listView);

        // Pull-to-refresh is on and load-more is off, so the list always arrives in a single
        // fetch.
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        listView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));

        // Item clicks and refresh pulls go to listener objects built around this activity.
        listView.setOnItemClickListener(new MyCollectItemClickListener(this));
        listView.setAbOnListViewListener(new MyCollectRefreshListener(this));

        // The dialog opened here is closed by removeProgressDialog at the top of notifyUpdateView.
        showProgressDialog(getString(R.string.common_receive_data));
        fetchCookie();
    }

    final void fetchCookie() {
        App.getApi().GetUserCookie(this);
    }



    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        // Only request code 1203 with RESULT_OK reloads the list; any other result leaves it as it
        // is.
        if (requestCode == 1203 && resultCode == RESULT_OK) {
            emptyView.setVisibility(View.GONE);
            refreshing = true;
            showProgressDialog(getString(R.string.common_receive_data));
            fetchCookie();
        }
    }

    @Click
    void close() {
        finish();
    }

    @Override
    public void notifyUpdateView(int taskId, Object... obj) {
        // Runs for every reply before parsing, so the dialog closes even when the reply is an
        // error or fails to parse.
        removeProgressDialog();
        // Any failure below, such as obj being too short, a null message or a bean of the wrong
        // type, is printed and dropped. The screen stays as it was apart from the closed dialog.
        try {
            String errorMsg = "";
            errorMsg = (String) obj[0];
            switch (taskId) {
                // The reply whose bean is a GetUserCookieBean, the answer to fetchCookie.
                case 12289: {
                    if (errorMsg.length() == 0) {
                        GetUserCookieBean ret = (GetUserCookieBean) obj[1];
                        favorites = ret.getFavoriteEntList();
                        if(refreshing) {
                            listView.stopRefresh();
                            refreshing = false;
                        }
                        // Emptiness follows the count the server reports, not the list size. Both
                        // branches still install an adapter, so the list is redrawn either way.
                        if(ret.getCount() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            // A new adapter is built on each reply, holding the list object
                            // received, rather than updating the old adapter.
                            adapter = new FavoriteAdapter(favorites, this);
                            listView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                        else {
                            emptyView.setVisibility(View.GONE);
                            adapter = new FavoriteAdapter(favorites, this);
                            listView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }  else {
                        // On error the refresh header is still closed, so the pull gesture does
                        // not keep spinning.
                        if(refreshing) {
                            listView.stopRefresh();
                            refreshing = false;
                        }
                        emptyView.setVisibility(View.GONE);
                        showToast(errorMsg);
                    }
                    break;
                }
                // The reply whose bean is an UpdateUserCookieBean, sent by updateUserCookie and by
                // a row's delete button.
                case 12290: {
                    if (errorMsg.length() == 0) {
                        UpdateUserCookieBean ret = (UpdateUserCookieBean) obj[1];
                        // The server message is shown whatever the return code, and only "1"
                        // reloads the list. A non-empty error message in obj[0] shows nothing for
                        // this task.
                        showToast(ret.getMessage());
                        if(ret.getRetcode().equals("1")) {
                            emptyView.setVisibility(View.GONE);
                            refreshing = true;
                            showProgressDialog(getString(R.string.common_receive_data));
                            fetchCookie();
                        }

                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same request as a row's delete button, passing the given id and "2".
     */
    protected void updateUserCookie(String id) {
        showProgressDialog(getString(R.string.common_receive_data));
        App.getApi().UpdateUserCookie(this, id, "2");
    }

    private class FavoriteAdapter extends BaseAdapter {
        /**
         * Holds the very list passed in, so later changes to that list object show up on the next
         * redraw.
         */
        private final ArrayList<FavoriteEntListBean> items;
        private ImageLoadingListener loadListener = new DefaultDisplayer();

        private LayoutInflater inflater;

        private ImageLoader imageLoader = null;
        private DisplayImageOptions displayOptions;

        public FavoriteAdapter(ArrayList<FavoriteEntListBean> items, Context context) {
            this.items = items;
            inflater = LayoutInflater.from(context);

            imageLoader = ImageLoader.getInstance();

            // While loading, the image shows picture_wait; an empty URL or a failed load shows
            // picture_fail. Images are cached on disk but not in memory, and are stretched to fill
            // the ImageView.
            displayOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.picture_wait)
                    .showImageForEmptyUri(R.drawable.picture_fail)
                    .showImageOnFail(R.drawable.picture_fail)
                    .cacheInMemory(false)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .displayer(new SimpleBitmapDisplayer())
                    .build();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids do not stay the same across reloads.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A new row is inflated and its child views are cached in a
            // ViewHolder only when the list has none to reuse. Every call below rebinds all
            // fields, so no recycled row keeps an earlier item's data.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.collection_list,
                        null);

                ViewHolder holder = new ViewHolder();

                holder.image = (ImageView) convertView
                        .findViewById(R.id.img);
                holder.nameView = (TextView) convertView
                        .findViewById(R.id.name);
                holder.deleteView = (TextView) convertView
                        .findViewById(R.id.del);
                holder.addView = (TextView) convertView
                        .findViewById(R.id.add);

                convertView.setTag(holder);
            }

            ViewHolder holder = (ViewHolder) convertView.getTag();
            final FavoriteEntListBean bean = items.get(position);

            String URL_ENCODED = bean.getEntImg();
            String URL_DECODED = "";
            // Percent-encode runs of Chinese characters in the image URL as GBK
            String pattern = "([\u4E00-\u9FA5]*)([^\u4E00-\u9FA5]*)";
            Pattern r = Pattern.compile(pattern);

            // Each find consumes one run of CJK characters followed by one run of other
            // characters. For a path ending in two CJK characters and ".jpg", the characters
            // become GBK %XX sequences and ".jpg" is appended unchanged. A path with no CJK
            // characters comes out as it went in.
            Matcher m = r.matcher(URL_ENCODED);

            while(m.find()){
                if(m.group(1) !=null){
                    try {
                        // Only group 1 is encoded, so slashes, colons and other ASCII in group 2
                        // keep their meaning in the URL.
                        URL_DECODED += URLEncoder.encode(m.group(1),"GBK") + m.group(2);
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }
                }else
                    URL_DECODED+=m.group(2);
            }

            // The holder's ImageView is reused, so after recycling the same view is given this
            // item's image.
            imageLoader.displayImage(URL_DECODED, holder.image, displayOptions, loadListener);
            holder.nameView.setText(bean.getEntName());
            holder.addView.setText(bean.getEntAddress());
            // A new listener on each bind captures this row's bean, so a recycled row removes the
            // item it currently shows. The reply arrives as the UpdateUserCookieBean case.
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressDialog(getString(R.string.common_receive_data));
                    App.getApi().UpdateUserCookie(MyCollectView.this, bean.getEntId(), "2");
                }
            });
            // Records which item the row currently displays.
            holder.bean = bean;

            return convertView;
        }
    }
    /**
     * Static, so holders keep no reference to the activity.
     */
    static class ViewHolder {
        public FavoriteEntListBean bean;
        public ImageView image;
        public TextView nameView;
        public TextView deleteView;
        public TextView addView;
    }
}
