/*
 * Shows a selectable list of cities, grouped into a popular-cities section followed by one section
 * per initial letter, and returns the picked entry to the caller. initViews fills two parallel
 * arrays, connects the list and the side letter strip, and binds CityAdapter. In the array of
 * entries, each one carries a two-digit prefix before the name; in the other array,
 * letterPositions gives the list row where each section begins. The adapter searches
 * letterPositions to decide which rows show a section header. Touching a letter scrolls to that
 * section's first row and flashes the letter, and a delayed HideCharTask on the shared handler
 * hides it again.
 */
package com.teldatro.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

import java.util.Arrays;

@EActivity(R.layout.city_select)
public class CarCityChooseView extends AbsView<ViewPresenter> implements
        AdapterView.OnItemClickListener, CityListView.OnTouchingLetterChangedListener {

    /**
     * Created with the activity, so it posts to the looper of the thread that builds the activity;
     * HideCharTask therefore touches views on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * A single instance is kept so removeCallbacks in onLetterChanged can find and cancel the
     * pending hide before posting it again.
     */
    private final Runnable hideHintTask = new HideCharTask();

    private CityAdapter cityAdapter;

    private ListView cityList;

    private TextView hitCharView;

    private CityListView letterList;

    /**
     * Entries are sorted by section, popular cities first, so each section's rows are contiguous;
     * the same city can appear in both the popular section and its letter section.
     */
    private String[] cityNames;
    private int[] letterPositions;

    /**
     * Runs only once the layout is set, since every findViewById below needs the inflated views;
     * the arrays are filled first because bindAdapter hands cityNames to the adapter.
     */
    @AfterViews
    void initViews() {
        // Each entry is a two-digit prefix followed by the city name
        cityNames = new String[]{"01北京", "02上海", "20广州", "20深圳", "03天津",
                "11南京", "18武汉", "08沈阳", "27西安", "23成都", "04重庆", "12杭州",
                "16青岛", "08大连", "12宁波", "16济南", "07阿拉善", "08鞍山", "13安庆",
                "17安阳", "23阿坝", "24安顺", "26阿里", "27安康", "31阿克苏", "31阿勒泰",
                "01北京", "05保定", "07包头", "07巴彦淖尔", "08本溪", "09白山", "09白城",
                "13蚌埠", "16滨州", "21北海", "21百色", "23巴中", "24毕节", "25保山",
                "27宝鸡", "28白银", "31巴音郭楞蒙古", "31博尔塔拉蒙古", "04重庆", "05承德",
                "05沧州", "06长治", "07赤峰", "08朝阳", "09长春", "11常州", "13滁州",
                "13巢湖", "13池州", "19长沙", "19常德", "19郴州", "31昌吉", "20潮州",
                "21崇左", "23成都", "25楚雄", "26昌都", "06大同", "08大连", "08丹东",
                "10大庆", "10大兴安岭", "16东营", "16德州", "20东莞", "23德阳", "23达州",
                "25大理", "25德宏", "25迪庆", "28定西", "07鄂尔多斯", "18鄂州", "18恩施",
                "08抚顺", "08阜新", "13阜阳", "14福州", "15抚州", "20佛山", "21防城港",
                "15赣州", "20广州", "21桂林", "21贵港", "23广元", "23广安", "23甘孜",
                "24贵阳", "28甘南", "29果洛", "30固原", "05邯郸", "05衡水", "07呼和浩特",
                "07呼伦贝尔", "08葫芦岛", "10哈尔滨", "10鹤岗", "10黑河", "11淮安",
                "12杭州", "12湖州", "13合肥", "13芜湖", "13淮南", "13淮北", "13黄山",
                "13亳州", "16菏泽", "17鹤壁", "18黄石", "18黄冈", "19衡阳", "19怀化",
                "20惠州", "20河源", "21贺州", "21河池", "22海口", "25红河", "27汉中",
                "29黄南", "29海东", "29海北", "29海南", "29海西", "31哈密", "31和田",
                "06晋城", "06晋中", "08锦州", "09吉林", "10鸡西", "10佳木斯", "12嘉兴",
                "12金华", "15景德镇", "15九江", "15吉安", "16济南", "16济宁", "17焦作",
                "18荆州", "18荆门", "20江门", "20揭阳", "28嘉峪关", "28金昌", "28酒泉",
                "17开封", "25昆明", "31克拉玛依", "31喀什", "31克孜勒苏柯尔克孜", "05廊坊",
                "06临汾", "06吕梁", "08辽阳", "09辽源", "11连云港", "12丽水", "13六安",
                "14龙岩", "16莱芜", "16临沂", "16聊城", "17洛阳", "17漯河", "19娄底",
                "21柳州", "21来宾", "23泸州", "23凉山", "24六盘水", "25丽江", "25临沧",
                "26拉萨", "26林芝", "28兰州", "28陇南", "28临夏", "10牡丹江", "13马鞍山",
                "20茂名", "20梅州", "23绵阳", "23眉山", "11南京", "11南通", "12宁波",
                "14南平", "14宁德", "15南昌", "17南阳", "21南宁", "23内江", "23南充",
                "25怒江", "26那曲", "08盘锦", "14莆田", "15萍乡", "17平顶山", "17濮阳",
                "23攀枝花", "25普洱", "28平凉", "05秦皇岛", "06忻州", "10齐齐哈尔",
                "10七台河", "12衢州", "14泉州", "16青岛", "20清远", "21钦州", "24黔西南",
                "24黔东南", "24黔南", "25曲靖", "28庆阳", "16日照", "26日喀则", "02上海",
                "05石家庄", "06朔州", "08沈阳", "09四平", "09松原", "10双鸭山", "10绥化",
                "11苏州", "11宿迁", "12绍兴", "13宿州", "14三明", "15上饶", "17三门峡",
                "17商丘", "18十堰", "18随州", "19邵阳", "20深圳", "20汕头", "20韶关",
                "20汕尾", "22三亚", "23遂宁", "25昭通", "26山南", "27商洛", "30石嘴山",
                "03天津", "05唐山", "06太原", "07通辽", "08铁岭", "09通化", "11泰州",
                "12台州", "13铜陵", "16泰安", "24铜仁", "27铜川", "28天水", "31吐鲁番",
                "31塔城", "07乌海", "07乌兰察布", "11无锡", "12温州", "16潍坊", "16威海",
                "18武汉", "21梧州", "25文山", "27渭南", "28武威", "30吴忠", "31乌鲁木齐",
                "05邢台", "07兴安", "07锡林郭勒", "11徐州", "13宣城", "14厦门", "15新余",
                "17新乡", "17许昌", "17信阳", "18襄樊", "18孝感", "18咸宁", "19湘潭",
                "19湘西", "25西双版纳", "27西安", "27咸阳", "29西宁", "06阳泉", "06运城",
                "08营口", "09延边", "10伊春", "11盐城", "11扬州", "15鹰潭", "15宜春",
                "16烟台", "18宜昌", "19岳阳", "19益阳", "19永州", "20阳江", "20云浮",
                "21玉林", "23乐山", "23宜宾", "23雅安", "25玉溪", "27延安", "27榆林",
                "29玉树", "30银川", "31伊犁哈萨克", "05张家口", "11镇江", "12舟山",
                "14漳州", "16淄博", "16枣庄", "17郑州", "17周口", "17驻马店", "19株洲",
                "19张家界", "20珠海", "20湛江", "20肇庆", "20中山", "23自贡", "23资阳",
                "24遵义", "28张掖", "30中卫"};

        // List position where each section starts: index 0 is the hot cities, 1..26 are 'A'..'Z'
        letterPositions = new int[]{0, 16, 26, 44, 64, 78, 81, 88, 99, 136,
                136, 157, 162, 189, 195, 207, 207, 215, 229, 231, 260, 275, 275,
                275, 288, 307, 333};

        cityList = (ListView) findViewById(R.id.list);
        cityList.setOnItemClickListener(this);

        hitCharView = ((TextView) findViewById(R.id.tv_hitchar));
        letterList = ((CityListView) findViewById(R.id.letter_list));
        // After this, touching the strip calls onLetterChanged with the touched character.
        letterList.setOnTouchingLetterChangedListener(this);
        letterList.setVisibility(View.VISIBLE);

        bindAdapter();

        if (cityAdapter != null) {
            cityList.setAdapter(cityAdapter);
        }
    }

    /**
     * No setResult is called here, so the caller receives RESULT_CANCELED and no city.
     */
    @Click
    void onBackClicked() {
        this.finish();
    }

    /**
     * Passes the same cityNames array to the adapter, so adapter rows and onItemClick positions
     * index the same entries.
     */
    private void bindAdapter() {
        cityAdapter = new CityAdapter(this, R.layout.choose_city_list_item, cityNames);
        cityList.setAdapter(cityAdapter);
        cityList.invalidate();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent();
        // The extra holds the full entry with its prefix, such as "01北京", while the row itself
        // only displays "北京".
        intent.putExtra("citySelect", cityNames[position]);
        setResult(RESULT_OK, intent);
        finish();// 结束了这个窗体
    }

    /**
     * Expects 'a' or 'A'..'Z', so the computed index stays within 0..26. For example, 'C' (67)
     * gives 67 - 64 = 3, and letterPositions[3] = 44 scrolls to "04重庆", the first C entry. Before
     * the adapter exists, the touch is ignored.
     */
    @Override
    public void onLetterChanged(char ch) {
        if (cityAdapter != null) {
            // 'a' stands for the hot cities section shown as '#'
            int id = (ch == 'a') ? 0 : ((ch) - 64);
            cityList.setSelection(letterPositions[id]);

            char letter = (ch == 'a') ? '#' : ch;

            hitCharView.setText(letter + "");
            hitCharView.setVisibility(View.VISIBLE);
            letterList.setShowHint(true);

            // Cancelling first means a quick run of letter touches keeps the hint up until 2000 ms
            // after the last one, not after the first.
            handler.removeCallbacks(hideHintTask);
            handler.postDelayed(hideHintTask, 2000);
        }
    }


    /**
     * Reverses what onLetterChanged shows: hides the hint text and turns off the strip's hint
     * state.
     */
    private class HideCharTask implements Runnable {

        @Override
        public void run() {
            hitCharView.setVisibility(View.GONE);
            letterList.setShowHint(false);
        }
    }

    /**
     * Holds a row's header container, header title and city text, so recycled rows skip repeated
     * findViewById lookups.
     */
    static class ViewHolder {
        LinearLayout contactHead;

        TextView titleView;
        TextView contentView;
    }

    /**
     * Holds the very array the activity reads in onItemClick; the layoutId argument is not stored.
     */
    private class CityAdapter extends BaseAdapter {
        private final String[] cityNames;
        private final Context context;

        public CityAdapter(Context context, int layoutId, String[] cityNames) {
            this.cityNames = cityNames;
            this.context = context;
        }

        @Override
        public int getCount() {
            return cityNames.length;
        }

        @Override
        public Object getItem(int position) {
            return cityNames[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when the list offers one. It shows the header only on rows that begin
         * a section and always shows the name without its two-digit prefix.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            com.teldatro.app.ui.CarCityChooseView.ViewHolder holder;
            if (convertView == null) {
                // Inflated without a parent, then tagged with its ViewHolder so later reuse reads
                // the cached children from getTag.
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.choose_city_list_item, null);

                holder = new com.teldatro.app.ui.CarCityChooseView.ViewHolder();
                holder.contactHead = (LinearLayout) convertView
                        .findViewById(R.id.contact_head);
                holder.titleView = (TextView) convertView
                        .findViewById(R.id.contact_title);
                holder.contentView = (TextView) convertView
                        .findViewById(R.id.tv);

                convertView.setTag(holder);
            } else {
                holder = (com.teldatro.app.ui.CarCityChooseView.ViewHolder) convertView.getTag();
            }

            Log.d("dataPosition", "position： " + position);
            // A non-negative result means this row starts a section and gives that section's
            // index. For example, position 16 returns 1 (the A section), while position 17 is not
            // in the array and returns a negative value.
            int dataPosition = Arrays.binarySearch(letterPositions, position);
            Log.d("dataPosition", "index： " + dataPosition);

            if (dataPosition > -1) {
                holder.contactHead.setVisibility(View.VISIBLE);

                // Letters without cities share their start position with the next letter
                if (dataPosition == 9) {
                    dataPosition = 10;
                }
                if (dataPosition == 15) {
                    dataPosition = 16;
                }
                if (dataPosition == 21) {
                    dataPosition = 23;
                }
                // Only index 0 has start 0, so this branch labels the popular-cities section.
                if (letterPositions[dataPosition] == 0) {
                    holder.titleView.setText("热门城市");
                } else {
                    // Turns the section index back into its letter, for example 1 + 64 = 65 → 'A'
                    // or 10 → 'J'.
                    holder.titleView.setText(String.valueOf((char) (dataPosition + 64)));
                }
            } else {
                // INVISIBLE rather than GONE keeps the header's space, so every row has the same
                // height whether or not it starts a section.
                holder.contactHead.setVisibility(View.INVISIBLE);
            }

            // Drops the two leading digits, so "20广州" is shown as "广州".
            holder.contentView.setText(cityNames[position].substring(2));
            return convertView;
        }

    }

}
