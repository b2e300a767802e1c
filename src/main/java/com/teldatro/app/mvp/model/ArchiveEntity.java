/*
 * List item for a multi-type list: getItemType returns the itemType given to the constructor,
 * which the MultiItemEntity interface of the adapter library uses to pick a row layout. Each item
 * carries both payloads whatever its type: OneEntity holds one time string, and TwoEntity holds up
 * to three slots, each with time, size, bitmap, file path and int type, plus a shared show flag.
 * Callers read whichever payload matches the type and ignore the other.
 */
package com.teldatro.app.mvp.model;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ArchiveEntity implements MultiItemEntity {

    /**
     * Intended values for itemType; the constructor accepts any int and does not check it against
     * these two.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    /**
     * Returned by getItemType; calling setItemType changes which layout the adapter chooses the
     * next time it asks for the type.
     */
    private int itemType;

    public OneEntity oneEntity;

    public TwoEntity twoEntity;

    /**
     * Builds both payloads regardless of itemType, so getOneEntity and getTwoEntity return
     * non-null objects unless setOneEntity or a direct assignment to the public fields later
     * replaces them.
     */
    public ArchiveEntity(int itemType) {
        this.itemType = itemType;
        oneEntity = new OneEntity();
        twoEntity = new TwoEntity();
    }

    public OneEntity getOneEntity() {
        return oneEntity;
    }

    public void setOneEntity(OneEntity oneEntity) {
        this.oneEntity = oneEntity;
    }

    public TwoEntity getTwoEntity() {
        return twoEntity;
    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * A non-static inner class: each instance keeps a reference to its enclosing ArchiveEntity and
     * must be created through one, as in entity.new OneEntity().
     */
    public class OneEntity {

        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Three parallel slots suffixed 1 to 3; the times start as empty strings, while sizes and file
     * paths start null and types start at 0. Also a non-static inner class, so it keeps its
     * ArchiveEntity reachable.
     */
    public class TwoEntity {

        private String time1 = "";
        private String size1;
        /**
         * The Bitmap fields hold image memory for as long as this entity is referenced, because
         * the class keeps the bitmaps themselves rather than only their paths.
         */
        private Bitmap bitmap1 = null;

        private String time2 = "";
        private String size2;
        private Bitmap bitmap2;

        private String time3 = "";
        private String size3;
        private Bitmap bitmap3;

        /**
         * One flag for all three slots rather than one per slot; it starts false and only setShow
         * changes it.
         */
        private boolean show = false;

        private String filePath1;
        private String filePath2;
        private String filePath3;

        private int type1;
        private int type2;
        private int type3;

        public String getTime1() {
            return time1;
        }

        public void setTime1(String time1) {
            this.time1 = time1;
        }

        public String getSize1() {
            return size1;
        }

        public void setSize1(String size1) {
            this.size1 = size1;
        }

        public Bitmap getBitmap1() {
            return bitmap1;
        }

        public void setBitmap1(Bitmap bitmap1) {
            this.bitmap1 = bitmap1;
        }

        public String getTime2() {
            return time2;
        }

        public void setTime2(String time2) {
            this.time2 = time2;
        }

        public String getSize2() {
            return size2;
        }

        public void setSize2(String size2) {
            this.size2 = size2;
        }

        public Bitmap getBitmap2() {
            return bitmap2;
        }

        public void setBitmap2(Bitmap bitmap2) {
            this.bitmap2 = bitmap2;
        }

        public String getTime3() {
            return time3;
        }

        public void setTime3(String time3) {
            this.time3 = time3;
        }

        public String getSize3() {
            return size3;
        }

        public void setSize3(String size3) {
            this.size3 = size3;
        }

        public Bitmap getBitmap3() {
            return bitmap3;
        }

        public void setBitmap3(Bitmap bitmap3) {
            this.bitmap3 = bitmap3;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public String getFilePath1() {
            return filePath1;
        }

        public void setFilePath1(String filePath1) {
            this.filePath1 = filePath1;
        }

        public String getFilePath2() {
            return filePath2;
        }

        public void setFilePath2(String filePath2) {
            this.filePath2 = filePath2;
        }

        public String getFilePath3() {
            return filePath3;
        }

        public void setFilePath3(String filePath3) {
            this.filePath3 = filePath3;
        }

        public int getType1() {
            return type1;
        }

        public void setType1(int type1) {
            this.type1 = type1;
        }

        public int getType2() {
            return type2;
        }

        public void setType2(int type2) {
            this.type2 = type2;
        }

        public int getType3() {
            return type3;
        }

        public void setType3(int type3) {
            this.type3 = type3;
        }
    }
}
