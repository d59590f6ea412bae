/*
 * Holds typed references to every view in the ly_getui_notification layout, whose root must be a
 * RelativeLayout. Callers either use one of the inflate overloads, which inflate without attaching
 * and then hand the root to bind, or call bind directly on a view that is already inflated. bind
 * looks up each required child by id in a fixed order. It either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find. After
 * construction nothing changes: every field is final and is set once in the private constructor.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrirex.egtev.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. No view is looked up
 * lazily, so every field is usable as soon as an instance exists.
 */
public final class LyGetuiNotificationBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are ordered by name, and the constructor parameters and the argument list in bind
   * follow the same order. Many neighbours share a type, such as several ImageViews or TextViews
   * in a row, so swapping two of them would still compile and would silently bind the wrong view
   * to a field.
   */
  @NonNull
  public final TextView getuiBigBigtextDefaultView;

  @NonNull
  public final ImageView getuiBigBigviewDefaultView;

  @NonNull
  public final RelativeLayout getuiBigDefaultContent;

  @NonNull
  public final RelativeLayout getuiBigDefaultView;

  @NonNull
  public final ImageView getuiBigImageViewHeadsup;

  @NonNull
  public final ImageView getuiBigImageViewHeadsup2;

  @NonNull
  public final LinearLayout getuiBigNotification;

  @NonNull
  public final TextView getuiBigNotificationContent;

  @NonNull
  public final TextView getuiBigNotificationDate;

  @NonNull
  public final ImageView getuiBigNotificationIcon;

  @NonNull
  public final ImageView getuiBigNotificationIcon2;

  @NonNull
  public final TextView getuiBigNotificationTitle;

  @NonNull
  public final TextView getuiBigNotificationTitleCenter;

  @NonNull
  public final TextView getuiBigTextHeadsup;

  @NonNull
  public final ImageView getuiBigviewBanner;

  @NonNull
  public final ImageView getuiBigviewExpanded;

  @NonNull
  public final ImageView getuiHeadsupBanner;

  @NonNull
  public final ImageView getuiIconHeadsup;

  @NonNull
  public final TextView getuiMessageHeadsup;

  @NonNull
  public final ImageView getuiNotificationBg;

  @NonNull
  public final TextView getuiNotificationDate;

  @NonNull
  public final TextView getuiNotificationDownloadContent;

  @NonNull
  public final ProgressBar getuiNotificationDownloadProgressbar;

  @NonNull
  public final RelativeLayout getuiNotificationHeadsup;

  @NonNull
  public final ImageView getuiNotificationIcon;

  @NonNull
  public final ImageView getuiNotificationIcon2;

  @NonNull
  public final LinearLayout getuiNotificationStyle1;

  @NonNull
  public final TextView getuiNotificationStyle1Content;

  @NonNull
  public final TextView getuiNotificationStyle1Title;

  @NonNull
  public final LinearLayout getuiNotificationStyle2;

  @NonNull
  public final TextView getuiNotificationStyle2Title;

  @NonNull
  public final LinearLayout getuiNotificationStyle3;

  @NonNull
  public final TextView getuiNotificationStyle3Content;

  @NonNull
  public final LinearLayout getuiNotificationStyle4;

  @NonNull
  public final TextView getuiTimeHeadsup;

  @NonNull
  public final TextView getuiTitleHeadsup;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup. The
   * constructor does no checking of its own and just stores each reference.
   */
  private LyGetuiNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView getuiBigBigtextDefaultView, @NonNull ImageView getuiBigBigviewDefaultView,
      @NonNull RelativeLayout getuiBigDefaultContent, @NonNull RelativeLayout getuiBigDefaultView,
      @NonNull ImageView getuiBigImageViewHeadsup, @NonNull ImageView getuiBigImageViewHeadsup2,
      @NonNull LinearLayout getuiBigNotification, @NonNull TextView getuiBigNotificationContent,
      @NonNull TextView getuiBigNotificationDate, @NonNull ImageView getuiBigNotificationIcon,
      @NonNull ImageView getuiBigNotificationIcon2, @NonNull TextView getuiBigNotificationTitle,
      @NonNull TextView getuiBigNotificationTitleCenter, @NonNull TextView getuiBigTextHeadsup,
      @NonNull ImageView getuiBigviewBanner, @NonNull ImageView getuiBigviewExpanded,
      @NonNull ImageView getuiHeadsupBanner, @NonNull ImageView getuiIconHeadsup,
      @NonNull TextView getuiMessageHeadsup, @NonNull ImageView getuiNotificationBg,
      @NonNull TextView getuiNotificationDate, @NonNull TextView getuiNotificationDownloadContent,
      @NonNull ProgressBar getuiNotificationDownloadProgressbar,
      @NonNull RelativeLayout getuiNotificationHeadsup, @NonNull ImageView getuiNotificationIcon,
      @NonNull ImageView getuiNotificationIcon2, @NonNull LinearLayout getuiNotificationStyle1,
      @NonNull TextView getuiNotificationStyle1Content,
      @NonNull TextView getuiNotificationStyle1Title,
      @NonNull LinearLayout getuiNotificationStyle2,
      @NonNull TextView getuiNotificationStyle2Title,
      @NonNull LinearLayout getuiNotificationStyle3,
      @NonNull TextView getuiNotificationStyle3Content,
      @NonNull LinearLayout getuiNotificationStyle4, @NonNull TextView getuiTimeHeadsup,
      @NonNull TextView getuiTitleHeadsup) {
    this.rootView = rootView;
    this.getuiBigBigtextDefaultView = getuiBigBigtextDefaultView;
    this.getuiBigBigviewDefaultView = getuiBigBigviewDefaultView;
    this.getuiBigDefaultContent = getuiBigDefaultContent;
    this.getuiBigDefaultView = getuiBigDefaultView;
    this.getuiBigImageViewHeadsup = getuiBigImageViewHeadsup;
    this.getuiBigImageViewHeadsup2 = getuiBigImageViewHeadsup2;
    this.getuiBigNotification = getuiBigNotification;
    this.getuiBigNotificationContent = getuiBigNotificationContent;
    this.getuiBigNotificationDate = getuiBigNotificationDate;
    this.getuiBigNotificationIcon = getuiBigNotificationIcon;
    this.getuiBigNotificationIcon2 = getuiBigNotificationIcon2;
    this.getuiBigNotificationTitle = getuiBigNotificationTitle;
    this.getuiBigNotificationTitleCenter = getuiBigNotificationTitleCenter;
    this.getuiBigTextHeadsup = getuiBigTextHeadsup;
    this.getuiBigviewBanner = getuiBigviewBanner;
    this.getuiBigviewExpanded = getuiBigviewExpanded;
    this.getuiHeadsupBanner = getuiHeadsupBanner;
    this.getuiIconHeadsup = getuiIconHeadsup;
    this.getuiMessageHeadsup = getuiMessageHeadsup;
    this.getuiNotificationBg = getuiNotificationBg;
    this.getuiNotificationDate = getuiNotificationDate;
    this.getuiNotificationDownloadContent = getuiNotificationDownloadContent;
    this.getuiNotificationDownloadProgressbar = getuiNotificationDownloadProgressbar;
    this.getuiNotificationHeadsup = getuiNotificationHeadsup;
    this.getuiNotificationIcon = getuiNotificationIcon;
    this.getuiNotificationIcon2 = getuiNotificationIcon2;
    this.getuiNotificationStyle1 = getuiNotificationStyle1;
    this.getuiNotificationStyle1Content = getuiNotificationStyle1Content;
    this.getuiNotificationStyle1Title = getuiNotificationStyle1Title;
    this.getuiNotificationStyle2 = getuiNotificationStyle2;
    this.getuiNotificationStyle2Title = getuiNotificationStyle2Title;
    this.getuiNotificationStyle3 = getuiNotificationStyle3;
    this.getuiNotificationStyle3Content = getuiNotificationStyle3Content;
    this.getuiNotificationStyle4 = getuiNotificationStyle4;
    this.getuiTimeHeadsup = getuiTimeHeadsup;
    this.getuiTitleHeadsup = getuiTitleHeadsup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind or produced by inflate, so re-parenting or
    // detaching it affects every holder of this binding.
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters have no parent to be resolved
   * against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static LyGetuiNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyGetuiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that the inflater returns the layout's own root rather
    // than the parent. A non-null parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.ly_getui_notification, parent, false);
    // Attachment is done by hand after inflation. A true flag with a null parent throws a
    // NullPointerException here, so parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be this layout's RelativeLayout root or the cast at the end
   * fails with a ClassCastException. That cast happens only after all lookups succeed, so a wrong
   * root that happens to contain every id is reported as a cast failure rather than as a missing
   * view.
   */
  @NonNull
  public static LyGetuiNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Every failed lookup leaves this labelled block with break, and its only normal exit is the
    // return at its end. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.getui_big_bigtext_defaultView;
      // findViewById searches rootView and all its descendants. If two views share an id,
      // whichever is found first is the one bound.
      TextView getuiBigBigtextDefaultView = rootView.findViewById(id);
      if (getuiBigBigtextDefaultView == null) {
        break missingId;
      }

      id = R.id.getui_big_bigview_defaultView;
      ImageView getuiBigBigviewDefaultView = rootView.findViewById(id);
      if (getuiBigBigviewDefaultView == null) {
        break missingId;
      }

      id = R.id.getui_big_default_Content;
      RelativeLayout getuiBigDefaultContent = rootView.findViewById(id);
      if (getuiBigDefaultContent == null) {
        break missingId;
      }

      id = R.id.getui_big_defaultView;
      RelativeLayout getuiBigDefaultView = rootView.findViewById(id);
      // For example, if the first three lookups succeed and this one returns null, id still holds
      // getui_big_defaultView when the block is left, and the exception message names that id.
      if (getuiBigDefaultView == null) {
        break missingId;
      }

      id = R.id.getui_big_imageView_headsup;
      ImageView getuiBigImageViewHeadsup = rootView.findViewById(id);
      if (getuiBigImageViewHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_big_imageView_headsup2;
      ImageView getuiBigImageViewHeadsup2 = rootView.findViewById(id);
      if (getuiBigImageViewHeadsup2 == null) {
        break missingId;
      }

      id = R.id.getui_big_notification;
      LinearLayout getuiBigNotification = rootView.findViewById(id);
      if (getuiBigNotification == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_content;
      TextView getuiBigNotificationContent = rootView.findViewById(id);
      if (getuiBigNotificationContent == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_date;
      TextView getuiBigNotificationDate = rootView.findViewById(id);
      if (getuiBigNotificationDate == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_icon;
      ImageView getuiBigNotificationIcon = rootView.findViewById(id);
      if (getuiBigNotificationIcon == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_icon2;
      ImageView getuiBigNotificationIcon2 = rootView.findViewById(id);
      if (getuiBigNotificationIcon2 == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_title;
      TextView getuiBigNotificationTitle = rootView.findViewById(id);
      if (getuiBigNotificationTitle == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_title_center;
      TextView getuiBigNotificationTitleCenter = rootView.findViewById(id);
      if (getuiBigNotificationTitleCenter == null) {
        break missingId;
      }

      id = R.id.getui_big_text_headsup;
      TextView getuiBigTextHeadsup = rootView.findViewById(id);
      if (getuiBigTextHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_bigview_banner;
      ImageView getuiBigviewBanner = rootView.findViewById(id);
      if (getuiBigviewBanner == null) {
        break missingId;
      }

      id = R.id.getui_bigview_expanded;
      ImageView getuiBigviewExpanded = rootView.findViewById(id);
      if (getuiBigviewExpanded == null) {
        break missingId;
      }

      id = R.id.getui_headsup_banner;
      ImageView getuiHeadsupBanner = rootView.findViewById(id);
      if (getuiHeadsupBanner == null) {
        break missingId;
      }

      id = R.id.getui_icon_headsup;
      ImageView getuiIconHeadsup = rootView.findViewById(id);
      if (getuiIconHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_message_headsup;
      TextView getuiMessageHeadsup = rootView.findViewById(id);
      if (getuiMessageHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_notification_bg;
      ImageView getuiNotificationBg = rootView.findViewById(id);
      if (getuiNotificationBg == null) {
        break missingId;
      }

      id = R.id.getui_notification_date;
      TextView getuiNotificationDate = rootView.findViewById(id);
      if (getuiNotificationDate == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_content;
      TextView getuiNotificationDownloadContent = rootView.findViewById(id);
      if (getuiNotificationDownloadContent == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_progressbar;
      // The assignment fixes the expected class. A view with this id that is not a ProgressBar
      // throws a ClassCastException here instead of reaching the missing-view path.
      ProgressBar getuiNotificationDownloadProgressbar = rootView.findViewById(id);
      if (getuiNotificationDownloadProgressbar == null) {
        break missingId;
      }

      id = R.id.getui_notification_headsup;
      RelativeLayout getuiNotificationHeadsup = rootView.findViewById(id);
      if (getuiNotificationHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_notification_icon;
      ImageView getuiNotificationIcon = rootView.findViewById(id);
      if (getuiNotificationIcon == null) {
        break missingId;
      }

      id = R.id.getui_notification_icon2;
      ImageView getuiNotificationIcon2 = rootView.findViewById(id);
      if (getuiNotificationIcon2 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1;
      LinearLayout getuiNotificationStyle1 = rootView.findViewById(id);
      if (getuiNotificationStyle1 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1_content;
      TextView getuiNotificationStyle1Content = rootView.findViewById(id);
      if (getuiNotificationStyle1Content == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1_title;
      TextView getuiNotificationStyle1Title = rootView.findViewById(id);
      if (getuiNotificationStyle1Title == null) {
        break missingId;
      }

      id = R.id.getui_notification_style2;
      LinearLayout getuiNotificationStyle2 = rootView.findViewById(id);
      if (getuiNotificationStyle2 == null) {
        break missingId;
      }

      // The resource id name need not match the field name. This lookup uses
      // getui_notification__style2_title, and renaming that id in the layout means changing this
      // reference, not the field.
      id = R.id.getui_notification__style2_title;
      TextView getuiNotificationStyle2Title = rootView.findViewById(id);
      if (getuiNotificationStyle2Title == null) {
        break missingId;
      }

      id = R.id.getui_notification_style3;
      LinearLayout getuiNotificationStyle3 = rootView.findViewById(id);
      if (getuiNotificationStyle3 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style3_content;
      TextView getuiNotificationStyle3Content = rootView.findViewById(id);
      if (getuiNotificationStyle3Content == null) {
        break missingId;
      }

      id = R.id.getui_notification_style4;
      LinearLayout getuiNotificationStyle4 = rootView.findViewById(id);
      if (getuiNotificationStyle4 == null) {
        break missingId;
      }

      id = R.id.getui_time_headsup;
      TextView getuiTimeHeadsup = rootView.findViewById(id);
      if (getuiTimeHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_title_headsup;
      TextView getuiTitleHeadsup = rootView.findViewById(id);
      if (getuiTitleHeadsup == null) {
        // Last of the thirty-six required lookups. Adding a view to the binding means adding a
        // lookup step like these, a field and a constructor parameter, all in matching positions.
        break missingId;
      }

      // Reached only when all thirty-six lookups returned non-null views, so the constructor never
      // receives a null argument.
      return new LyGetuiNotificationBinding((RelativeLayout) rootView, getuiBigBigtextDefaultView,
          getuiBigBigviewDefaultView, getuiBigDefaultContent, getuiBigDefaultView,
          getuiBigImageViewHeadsup, getuiBigImageViewHeadsup2, getuiBigNotification,
          getuiBigNotificationContent, getuiBigNotificationDate, getuiBigNotificationIcon,
          getuiBigNotificationIcon2, getuiBigNotificationTitle, getuiBigNotificationTitleCenter,
          getuiBigTextHeadsup, getuiBigviewBanner, getuiBigviewExpanded, getuiHeadsupBanner,
          getuiIconHeadsup, getuiMessageHeadsup, getuiNotificationBg, getuiNotificationDate,
          getuiNotificationDownloadContent, getuiNotificationDownloadProgressbar,
          getuiNotificationHeadsup, getuiNotificationIcon, getuiNotificationIcon2,
          getuiNotificationStyle1, getuiNotificationStyle1Content, getuiNotificationStyle1Title,
          getuiNotificationStyle2, getuiNotificationStyle2Title, getuiNotificationStyle3,
          getuiNotificationStyle3Content, getuiNotificationStyle4, getuiTimeHeadsup,
          getuiTitleHeadsup);
    }
    // Translates the numeric id into its full resource name through the root's own resources, so
    // the message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
