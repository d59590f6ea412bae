/*
 * Wires the fields of SearchActivity.ViewHolder to views found inside a given source view, and
 * later clears them. The constructor must run before any holder field is read, since it is the
 * only code shown that fills them. unbind reverses it exactly once, dropping every reference so
 * the holder no longer points at the views. Every lookup is required: a missing id, or a view of
 * the wrong class, makes ButterKnife throw at binding time, naming the field from the description
 * string.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.InnerContentListView;
import com.galrevan.autolink.firstscreen.navi.view.MapScaleView;
import com.galrevan.autolink.firstscreen.navi.view.MySrcollView;
import com.galrevan.autolink.firstscreen.navi.view.ScrollLayout;

public class SearchActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  private SearchActivity.ViewHolder target;

  /**
   * There is no one-argument form as an activity binding has, so the caller passes the root view
   * to search. Ids outside source are not found.
   */
  public SearchActivity$ViewHolder_ViewBinding(SearchActivity.ViewHolder target, View source) {
    this.target = target;

    // Fields are filled in a fixed order. If one lookup throws, the fields after it stay
    // unassigned, while those before it keep their views.
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // ll_nograde_all and rl_grade_all are both looked up from the same source, so the layout must
    // contain both, whichever one the holder later shows.
    target.llNogradeAll = Utils.findRequiredViewAsType(source, R.id.ll_nograde_all, "field 'llNogradeAll'", LinearLayout.class);
    target.tvDistanceGrade = Utils.findRequiredViewAsType(source, R.id.tv_distance_grade, "field 'tvDistanceGrade'", TextView.class);
    target.tvStarGrade = Utils.findRequiredViewAsType(source, R.id.tv_star_grade, "field 'tvStarGrade'", TextView.class);
    target.rlStarOnlysearch = Utils.findRequiredViewAsType(source, R.id.rl_star_onlysearch, "field 'rlStarOnlysearch'", RelativeLayout.class);
    target.llGradeContent = Utils.findRequiredViewAsType(source, R.id.ll_grade_content, "field 'llGradeContent'", LinearLayout.class);
    target.tvAddressGrade = Utils.findRequiredViewAsType(source, R.id.tv_address_grade, "field 'tvAddressGrade'", TextView.class);
    target.rlGradeAll = Utils.findRequiredViewAsType(source, R.id.rl_grade_all, "field 'rlGradeAll'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    // Views are only found and stored here. No text, visibility or listeners are set, so all
    // content must be filled in by the code that uses the holder.
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.llNearby = Utils.findRequiredViewAsType(source, R.id.ll_nearby, "field 'llNearby'", LinearLayout.class);
    target.llNavi = Utils.findRequiredViewAsType(source, R.id.ll_navi, "field 'llNavi'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llCollectNavi = Utils.findRequiredViewAsType(source, R.id.ll_collect_navi, "field 'llCollectNavi'", LinearLayout.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // viewTelDown, viewWeatherTop, viewWeatherBottom and view_nearby use findRequiredView without
    // a type, so any View subclass with that id is accepted.
    target.viewTelDown = Utils.findRequiredView(source, R.id.view_tel_down, "field 'viewTelDown'");
    target.rlTel = Utils.findRequiredViewAsType(source, R.id.rl_tel, "field 'rlTel'", RelativeLayout.class);
    target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlRunningtime = Utils.findRequiredViewAsType(source, R.id.rl_runningtime, "field 'rlRunningtime'", RelativeLayout.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.viewWeatherTop = Utils.findRequiredView(source, R.id.view_weather_top, "field 'viewWeatherTop'");
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWea = Utils.findRequiredViewAsType(source, R.id.tv_wea, "field 'tvWea'", TextView.class);
    target.tvTem = Utils.findRequiredViewAsType(source, R.id.tv_tem, "field 'tvTem'", TextView.class);
    target.tvQ = Utils.findRequiredViewAsType(source, R.id.tv_q, "field 'tvQ'", TextView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.tvWind = Utils.findRequiredViewAsType(source, R.id.tv_wind, "field 'tvWind'", TextView.class);
    target.llWeather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'llWeather'", LinearLayout.class);
    target.viewWeatherBottom = Utils.findRequiredView(source, R.id.view_weather_bottom, "field 'viewWeatherBottom'");
    target.tvGaikuang = Utils.findRequiredViewAsType(source, R.id.tv_gaikuang, "field 'tvGaikuang'", TextView.class);
    target.rlGaikuang = Utils.findRequiredViewAsType(source, R.id.rl_gaikuang, "field 'rlGaikuang'", RelativeLayout.class);
    target.ivGaikuang = Utils.findRequiredViewAsType(source, R.id.iv_gaikuang, "field 'ivGaikuang'", ImageView.class);
    target.rlPicGaikuang = Utils.findRequiredViewAsType(source, R.id.rl_pic_gaikuang, "field 'rlPicGaikuang'", RelativeLayout.class);
    target.tvNearbyScenic = Utils.findRequiredViewAsType(source, R.id.tv_nearby_scenic, "field 'tvNearbyScenic'", TextView.class);
    // InnerContentListView, MySrcollView and ScrollLayout are project view classes. The type check
    // requires the layout to declare these classes or subclasses of them.
    target.listViewScenic = Utils.findRequiredViewAsType(source, R.id.list_view_scenic, "field 'listViewScenic'", InnerContentListView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.poidetailScrollview = Utils.findRequiredViewAsType(source, R.id.poidetail_scrollview, "field 'poidetailScrollview'", MySrcollView.class);
    target.rlPoidetail = Utils.findRequiredViewAsType(source, R.id.rl_poidetail, "field 'rlPoidetail'", RelativeLayout.class);
    target.scrollSearchPoiDetail = Utils.findRequiredViewAsType(source, R.id.scroll_search_poi_detail, "field 'scrollSearchPoiDetail'", ScrollLayout.class);
    // The map buttons and the zoom layout are typed as ImageButton and ConstraintLayout. Changing
    // the widget in the layout XML therefore needs the matching class here changed too.
    target.btnGothere = Utils.findRequiredViewAsType(source, R.id.btn_gothere, "field 'btnGothere'", ImageButton.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", ImageButton.class);
    target.btnReduce = Utils.findRequiredViewAsType(source, R.id.btn_reduce, "field 'btnReduce'", ImageButton.class);
    target.btnReturnmylocation = Utils.findRequiredViewAsType(source, R.id.btn_returnmylocation, "field 'btnReturnmylocation'", ImageButton.class);
    target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoom_layout, "field 'zoomLayout'", ConstraintLayout.class);
    // From iv_logo on, the fields use snake_case names. The description strings must match the
    // field names so that error messages point at the right field.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.map_scale_view = Utils.findRequiredViewAsType(source, R.id.map_scale_view, "field 'map_scale_view'", MapScaleView.class);
    target.ll_nearby_city_recommond = Utils.findRequiredViewAsType(source, R.id.ll_nearby_city_recommond, "field 'll_nearby_city_recommond'", LinearLayout.class);
    target.view_nearby = Utils.findRequiredView(source, R.id.view_nearby, "field 'view_nearby'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still write to the holder.
    SearchActivity.ViewHolder target = this.target;
    // Calling unbind twice is treated as a programming error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marking the binding as cleared before touching the fields makes any later unbind throw
    // immediately.
    this.target = null;

    // Each field set in the constructor is nulled here in the same order. A field added to one
    // list must be added to the other, or the holder keeps that view after unbinding. The holder
    // has no bound click methods, so there are no listeners to detach.
    target.tvDistance = null;
    target.tvAddress = null;
    target.llNogradeAll = null;
    target.tvDistanceGrade = null;
    target.tvStarGrade = null;
    target.rlStarOnlysearch = null;
    target.llGradeContent = null;
    target.tvAddressGrade = null;
    target.rlGradeAll = null;
    target.tvName = null;
    target.rlInfo = null;
    target.tvCollect = null;
    target.llCollect = null;
    target.llNearby = null;
    target.llNavi = null;
    target.llShare = null;
    target.llCollectNavi = null;
    target.tvTel = null;
    target.viewTelDown = null;
    target.rlTel = null;
    target.tvYe = null;
    target.tvTime = null;
    target.rlRunningtime = null;
    target.tvP = null;
    target.tvPrice = null;
    target.rlPrice = null;
    target.viewWeatherTop = null;
    target.ivWeather = null;
    target.tvWea = null;
    target.tvTem = null;
    target.tvQ = null;
    target.tvQuality = null;
    target.tvWind = null;
    target.llWeather = null;
    target.viewWeatherBottom = null;
    target.tvGaikuang = null;
    target.rlGaikuang = null;
    target.ivGaikuang = null;
    target.rlPicGaikuang = null;
    target.tvNearbyScenic = null;
    target.listViewScenic = null;
    target.llBottom = null;
    target.poidetailScrollview = null;
    target.rlPoidetail = null;
    target.scrollSearchPoiDetail = null;
    target.btnGothere = null;
    target.btnAdd = null;
    target.btnReduce = null;
    target.btnReturnmylocation = null;
    target.zoomLayout = null;
    target.iv_logo = null;
    target.map_scale_view = null;
    target.ll_nearby_city_recommond = null;
    target.view_nearby = null;
  }
}
