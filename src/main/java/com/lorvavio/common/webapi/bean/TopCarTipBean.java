/*
 * Holds one tip's title, text, image and two ints, Type and TipOrder, as plain fields.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class TopCarTipBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String Tile;
    private String Tips;
    private String TipImg;
    private int Type;
    /**
     * An int, so ordering tips by it is numeric; it defaults to 0 when the source leaves it out.
     */
    private int TipOrder;

    /**
     * The accessor and field are spelled Tile; renaming either changes the property's name.
     */
    public String getTile() {
        return Tile;
    }

    public void setTile(String tile) {
        Tile = tile;
    }

    public String getTips() {
        return Tips;
    }

    public void setTips(String tips) {
        Tips = tips;
    }

    public String getTipImg() {
        return TipImg;
    }

    public void setTipImg(String tipImg) {
        TipImg = tipImg;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getTipOrder() {
        return TipOrder;
    }

    public void setTipOrder(int tipOrder) {
        TipOrder = tipOrder;
    }
}
