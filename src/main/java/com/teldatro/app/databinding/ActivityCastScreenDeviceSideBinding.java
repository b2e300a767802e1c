/*
 * Binds the activity_cast_screen_device_side layout to 44 typed view fields: 17 ImageViews, 17
 * TextViews, nine layout containers and one SurfaceView. The inflate overloads load the layout and
 * pass its root to bind, which resolves each field by id through findViewById on that root. bind
 * throws on the first view it cannot find. The root itself must be a LinearLayout, and a cast
 * checks this only after all lookups pass. After that, screen code reads views from the fields
 * without further lookups.
 */
package com.teldatro.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldatro.app.R;

/**
 * Instances come only from bind, and every view it passes in is found under the same root. A
 * binding therefore never mixes views from two different trees.
 */
public final class ActivityCastScreenDeviceSideBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is typed as LinearLayout because bind casts the bound root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind resolves the 17 ImageView fields from here to ivTop first, in this declaration order.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final ImageView ivEsc;

  @NonNull
  public final ImageView ivF1;

  @NonNull
  public final ImageView ivF2;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLess;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivScreenNum;

  @NonNull
  public final ImageView ivTop;

  /**
   * Of the nine containers, only layoutContext1 below is a RelativeLayout; the rest are
   * LinearLayouts. bind looks up each one as its declared type.
   */
  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutContext1;

  @NonNull
  public final LinearLayout layoutContext2;

  @NonNull
  public final LinearLayout layoutF1;

  @NonNull
  public final LinearLayout layoutF2;

  @NonNull
  public final LinearLayout layoutLess;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutPower;

  @NonNull
  public final LinearLayout layoutScreenNum;

  /**
   * This field is looked up by its own id, surface_view_player, between the containers and the
   * TextViews.
   */
  @NonNull
  public final SurfaceView surfaceViewPlayer;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNetSpeed;

  /**
   * tvNumKey0 through tvNumKey9 each map to a separate id ending in the same digit, and
   * tvNumKeyDel comes after them.
   */
  @NonNull
  public final TextView tvNumKey0;

  @NonNull
  public final TextView tvNumKey1;

  @NonNull
  public final TextView tvNumKey2;

  @NonNull
  public final TextView tvNumKey3;

  @NonNull
  public final TextView tvNumKey4;

  @NonNull
  public final TextView tvNumKey5;

  @NonNull
  public final TextView tvNumKey6;

  @NonNull
  public final TextView tvNumKey7;

  @NonNull
  public final TextView tvNumKey8;

  @NonNull
  public final TextView tvNumKey9;

  @NonNull
  public final TextView tvNumKeyDel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTop;

  /**
   * The constructor takes the root plus 44 views in field order and stores them as given. Argument
   * order matters: many adjacent parameters share a type, so a swap would still compile but bind
   * the wrong view.
   */
  private ActivityCastScreenDeviceSideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBottom, @NonNull ImageView ivBreak,
      @NonNull ImageView ivEsc, @NonNull ImageView ivF1, @NonNull ImageView ivF2,
      @NonNull ImageView ivGoto, @NonNull ImageView ivInfo, @NonNull ImageView ivLeft,
      @NonNull ImageView ivLess, @NonNull ImageView ivLogin, @NonNull ImageView ivOk,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPower, @NonNull ImageView ivRight,
      @NonNull ImageView ivScreenNum, @NonNull ImageView ivTop, @NonNull LinearLayout layoutAdd,
      @NonNull RelativeLayout layoutContext1, @NonNull LinearLayout layoutContext2,
      @NonNull LinearLayout layoutF1, @NonNull LinearLayout layoutF2,
      @NonNull LinearLayout layoutLess, @NonNull LinearLayout layoutLogin,
      @NonNull LinearLayout layoutPower, @NonNull LinearLayout layoutScreenNum,
      @NonNull SurfaceView surfaceViewPlayer, @NonNull TextView tvBottom, @NonNull TextView tvLeft,
      @NonNull TextView tvNetSpeed, @NonNull TextView tvNumKey0, @NonNull TextView tvNumKey1,
      @NonNull TextView tvNumKey2, @NonNull TextView tvNumKey3, @NonNull TextView tvNumKey4,
      @NonNull TextView tvNumKey5, @NonNull TextView tvNumKey6, @NonNull TextView tvNumKey7,
      @NonNull TextView tvNumKey8, @NonNull TextView tvNumKey9, @NonNull TextView tvNumKeyDel,
      @NonNull TextView tvOk, @NonNull TextView tvRight, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBottom = ivBottom;
    this.ivBreak = ivBreak;
    this.ivEsc = ivEsc;
    this.ivF1 = ivF1;
    this.ivF2 = ivF2;
    this.ivGoto = ivGoto;
    this.ivInfo = ivInfo;
    this.ivLeft = ivLeft;
    this.ivLess = ivLess;
    this.ivLogin = ivLogin;
    this.ivOk = ivOk;
    this.ivPlay = ivPlay;
    this.ivPower = ivPower;
    this.ivRight = ivRight;
    this.ivScreenNum = ivScreenNum;
    this.ivTop = ivTop;
    this.layoutAdd = layoutAdd;
    this.layoutContext1 = layoutContext1;
    this.layoutContext2 = layoutContext2;
    this.layoutF1 = layoutF1;
    this.layoutF2 = layoutF2;
    this.layoutLess = layoutLess;
    this.layoutLogin = layoutLogin;
    this.layoutPower = layoutPower;
    this.layoutScreenNum = layoutScreenNum;
    this.surfaceViewPlayer = surfaceViewPlayer;
    this.tvBottom = tvBottom;
    this.tvLeft = tvLeft;
    this.tvNetSpeed = tvNetSpeed;
    this.tvNumKey0 = tvNumKey0;
    this.tvNumKey1 = tvNumKey1;
    this.tvNumKey2 = tvNumKey2;
    this.tvNumKey3 = tvNumKey3;
    this.tvNumKey4 = tvNumKey4;
    this.tvNumKey5 = tvNumKey5;
    this.tvNumKey6 = tvNumKey6;
    this.tvNumKey7 = tvNumKey7;
    this.tvNumKey8 = tvNumKey8;
    this.tvNumKey9 = tvNumKey9;
    this.tvNumKeyDel = tvNumKeyDel;
    this.tvOk = tvOk;
    this.tvRight = tvRight;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityCastScreenDeviceSideBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so no layout params from a parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastScreenDeviceSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root, which bind
    // needs. If attachToParent is true, addView then adds the root, and a null parent at that
    // point throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cast_screen_device_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCastScreenDeviceSideBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can name the view that was
    // missing.
    int id;
    // Each step sets id, looks up the view and breaks out of this block on null. Later steps do
    // not run, so if two views are missing, only the one earlier in this order is reported.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_break;
      ImageView ivBreak = rootView.findViewById(id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.iv_esc;
      ImageView ivEsc = rootView.findViewById(id);
      if (ivEsc == null) {
        break missingId;
      }

      id = R.id.iv_f1;
      ImageView ivF1 = rootView.findViewById(id);
      if (ivF1 == null) {
        break missingId;
      }

      id = R.id.iv_f2;
      ImageView ivF2 = rootView.findViewById(id);
      if (ivF2 == null) {
        break missingId;
      }

      id = R.id.iv_goto;
      ImageView ivGoto = rootView.findViewById(id);
      if (ivGoto == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_less;
      ImageView ivLess = rootView.findViewById(id);
      if (ivLess == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = rootView.findViewById(id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_screen_num;
      ImageView ivScreenNum = rootView.findViewById(id);
      if (ivScreenNum == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // The containers start here. findViewById returns the declared type, so a view of another
      // class under this id fails with ClassCastException at the assignment, not through the
      // missing-id path.
      id = R.id.layout_add;
      LinearLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_context1;
      RelativeLayout layoutContext1 = rootView.findViewById(id);
      if (layoutContext1 == null) {
        break missingId;
      }

      id = R.id.layout_context2;
      LinearLayout layoutContext2 = rootView.findViewById(id);
      if (layoutContext2 == null) {
        break missingId;
      }

      id = R.id.layout_f1;
      LinearLayout layoutF1 = rootView.findViewById(id);
      if (layoutF1 == null) {
        break missingId;
      }

      id = R.id.layout_f2;
      LinearLayout layoutF2 = rootView.findViewById(id);
      if (layoutF2 == null) {
        break missingId;
      }

      id = R.id.layout_less;
      LinearLayout layoutLess = rootView.findViewById(id);
      if (layoutLess == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_power;
      LinearLayout layoutPower = rootView.findViewById(id);
      if (layoutPower == null) {
        break missingId;
      }

      id = R.id.layout_screen_num;
      LinearLayout layoutScreenNum = rootView.findViewById(id);
      if (layoutScreenNum == null) {
        break missingId;
      }

      id = R.id.surface_view_player;
      SurfaceView surfaceViewPlayer = rootView.findViewById(id);
      if (surfaceViewPlayer == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_net_speed;
      TextView tvNetSpeed = rootView.findViewById(id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      // For example, if tv_num_key_0 exists but tv_num_key_1 does not, id is left as
      // R.id.tv_num_key_1. The message then ends in tv_num_key_1, even if later keys are also
      // absent.
      id = R.id.tv_num_key_0;
      TextView tvNumKey0 = rootView.findViewById(id);
      if (tvNumKey0 == null) {
        break missingId;
      }

      id = R.id.tv_num_key_1;
      TextView tvNumKey1 = rootView.findViewById(id);
      if (tvNumKey1 == null) {
        break missingId;
      }

      id = R.id.tv_num_key_2;
      TextView tvNumKey2 = rootView.findViewById(id);
      if (tvNumKey2 == null) {
        break missingId;
      }

      id = R.id.tv_num_key_3;
      TextView tvNumKey3 = rootView.findViewById(id);
      if (tvNumKey3 == null) {
        break missingId;
      }

      id = R.id.tv_num_key_4;
      TextView tvNumKey4 = rootView.findViewById(id);
      if (tvNumKey4 == null) {
        break missingId;
      }

      id = R.id.tv_num_key_5;
      TextView tvNumKey5 = rootView.findViewById(id);
      if (tvNumKey5 == null) {
        break missingId;
      }

      id = R.id.tv_num_key_6;
      TextView tvNumKey6 = rootView.findViewById(id);
      if (tvNumKey6 == null) {
        break missingId;
      }

      id = R.id.tv_num_key_7;
      TextView tvNumKey7 = rootView.findViewById(id);
      if (tvNumKey7 == null) {
        break missingId;
      }

      id = R.id.tv_num_key_8;
      TextView tvNumKey8 = rootView.findViewById(id);
      if (tvNumKey8 == null) {
        break missingId;
      }

      id = R.id.tv_num_key_9;
      TextView tvNumKey9 = rootView.findViewById(id);
      if (tvNumKey9 == null) {
        break missingId;
      }

      id = R.id.tv_num_key_del;
      TextView tvNumKeyDel = rootView.findViewById(id);
      if (tvNumKeyDel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly. The LinearLayout cast is the last
      // check and throws ClassCastException for a root of any other class.
      return new ActivityCastScreenDeviceSideBinding((LinearLayout) rootView, ivAdd, ivBottom,
          ivBreak, ivEsc, ivF1, ivF2, ivGoto, ivInfo, ivLeft, ivLess, ivLogin, ivOk, ivPlay,
          ivPower, ivRight, ivScreenNum, ivTop, layoutAdd, layoutContext1, layoutContext2, layoutF1,
          layoutF2, layoutLess, layoutLogin, layoutPower, layoutScreenNum, surfaceViewPlayer,
          tvBottom, tvLeft, tvNetSpeed, tvNumKey0, tvNumKey1, tvNumKey2, tvNumKey3, tvNumKey4,
          tvNumKey5, tvNumKey6, tvNumKey7, tvNumKey8, tvNumKey9, tvNumKeyDel, tvOk, tvRight, tvTop);
    }
    // This code is reached only by a break from the block. getResourceName maps the numeric id to
    // its package:id/entry name, so the exception text points to the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
