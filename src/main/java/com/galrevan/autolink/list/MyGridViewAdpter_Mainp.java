/*
 * Binds one page of an APPEntity list into a GridView, where page mIndex covers list positions
 * from mIndex*mPargerSize up to the next page boundary. getView inflates a row layout chosen by
 * screen configuration. It shows one of four icons: a fixed resource, a Glide-loaded preset icon,
 * a phone-brand drawable or a decoded base64 bitmap. For non-custom entries it shows either the
 * name or an orientation button, as set by setIsShowOrientation. Tapping the orientation button
 * flips and stores the entity's horizontal flag through the DAO and redraws the grid. Tapping the
 * row passes the entity and its absolute list index to the callback given to setCallBack.
 */
package com.galrevan.autolink.list;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.link.mirror.screen.Param;
import com.galrevan.autolink.list.dao.APPEntity;
import com.galrevan.autolink.list.dao.APPEntityDaoManager;
import com.galrevan.autolink.skinmanager.PluginManager;

import java.util.List;

public class MyGridViewAdpter_Mainp extends BaseAdapter {

	/**
	 * Held by reference, not copied, so the in-place flag changes made here show in the caller's
	 * list.
	 */
	private List<APPEntity> lists;
	private Context context;
	private LayoutInflater inflater = null;
	/**
	 * Zero-based page number; together with mPargerSize it fixes this adapter's slice of lists.
	 */
	private int mIndex;
	private int mPargerSize;
	private GridView gridView;
	private OnClickCallBack onClickCallBack;
	/**
	 * Defaults to showing the orientation button instead of the name; rows with a nonzero icon
	 * resource ignore it.
	 */
	private boolean isShowOrientation = true;
	private RequestOptions requestOptions;

	public MyGridViewAdpter_Mainp(Context context, List<APPEntity> lists,
                                  int mIndex, int mPargerSize, GridView gridView) {
		this.context = context;
		this.lists = lists;
		this.mIndex = mIndex;
		this.mPargerSize = mPargerSize;
		this.gridView = gridView;
		inflater = LayoutInflater.from(context);
		// AUTOMATIC lets Glide choose the disk caching per source; the same options are reused for
		// every preset icon load.
		requestOptions = new RequestOptions()
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
	}

	public void setCallBack(OnClickCallBack onClickCallBack) {
		this.onClickCallBack = onClickCallBack;
	}

	public void setIsShowOrientation(boolean isShowOrientation) {
		this.isShowOrientation = isShowOrientation;
	}

	public interface OnClickCallBack {
		void onClink(APPEntity appEntity, int position);

		void onAdd();
	}

	@Override
	public int getCount() {
		// A full page unless this is the last one. With page size 8, page 1 ends at 16: 20 entries
		// give it 8, while 12 entries give 12 - 8 = 4.
		return lists.size() <= (mIndex + 1) * mPargerSize ? lists.size()
				- mIndex * mPargerSize : mPargerSize;
	}

	@Override
	public APPEntity getItem(int position) {
		// Maps the page-local position to the list index, e.g. page 1, size 8, position 3 gives
		// index 11.
		return lists.get(mIndex * mPargerSize + position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the same absolute index as getItem for the id.
		return mIndex * mPargerSize + position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			// Three screen configurations use the item_app2 row and all others use item_app; every
			// layout and view id goes through PluginManager.transform before use.
			if (PluginManager.getInstance().is1080x1590()
					|| PluginManager.getInstance().is1200x1700() ||
					PluginManager.getInstance().is1920x860()) {
				convertView = inflater.inflate(
						PluginManager.getInstance().transform(
								R.layout.item_app2), null);
			} else {
				convertView = inflater.inflate(
						PluginManager.getInstance().transform(R.layout.item_app),
						null);

			}
			viewHolder = new ViewHolder();
			viewHolder.icon = convertView.findViewById(PluginManager
					.getInstance().transform(R.id.icon));
			viewHolder.name = convertView.findViewById(PluginManager
					.getInstance().transform(R.id.name));
			viewHolder.orientation = convertView.findViewById(PluginManager
					.getInstance().transform(R.id.orientation));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();

		}
		// With no data the freshly inflated or recycled row is returned without binding.
		if (lists.isEmpty()) {
			return convertView;
		}

		final int pos = mIndex * mPargerSize + position;
		final APPEntity appEntity = lists.get(pos);
		viewHolder.name.setText(appEntity.getAppname());
		Glide.with(context.getApplicationContext()).clear(viewHolder.icon);
		if (appEntity.getIconResource() != 0) {//自定义按钮
			viewHolder.icon.setImageResource(appEntity.getIconResource());
			// Custom entries hide the orientation button and always show the name, whatever
			// isShowOrientation says.
			viewHolder.orientation.setVisibility(View.GONE);
			viewHolder.name.setVisibility(View.VISIBLE);
		} else {
			String path = appEntity.getAppIcon();
			if (appEntity.isPreset()) {
				// Passing the application context ties the load to the application rather than to
				// an activity's lifecycle.
				Glide.with(context.getApplicationContext())
						.load(path)
						.apply(requestOptions)
						.into(viewHolder.icon);
			} else {
				// Mirror apps get the phone-brand drawable only when Param.VIDEO_WIDTH is exactly
				// 1024; otherwise the icon string is decoded as base64.
				if (com.galrevan.carauto.config.Config.isMirrorApp(appEntity.getPackagename()) && Param.VIDEO_WIDTH == 1024) {
					viewHolder.icon.setImageResource(PluginManager.getInstance()
							.transform(getDrawableRes()));
				} else {
					viewHolder.icon.setImageBitmap(APPUtil.base64ToBitmap(path));
				}
			}

			if (isShowOrientation) {
				viewHolder.name.setVisibility(View.GONE);
				viewHolder.orientation.setVisibility(View.VISIBLE);
			} else {
				viewHolder.orientation.setVisibility(View.GONE);
				viewHolder.name.setVisibility(View.VISIBLE);
			}


			// Selected state mirrors the horizontal flag, so after the toggle below
			// notifyDataSetChanged redraws it with the new value.
			viewHolder.orientation.setSelected(appEntity.isHorizontal());
			viewHolder.orientation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Flips the entry at the captured absolute index and then passes it to the DAO
					// update so the stored row matches the list.
					lists.get(pos).setHorizontal(!lists.get(pos).isHorizontal());
					APPEntityDaoManager.getInstance(context).getAPPEntityDao()
							.update(lists.get(pos));
					notifyDataSetChanged();
				}
			});

		}


		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Row taps do nothing until setCallBack supplies a listener; pos is the absolute
				// list index, not the grid position.
				if (onClickCallBack != null) {
					onClickCallBack.onClink(appEntity, pos);
				}
			}
		});


		return convertView;
	}

	private static int getDrawableRes() {
		int res;
		// Matches Build.MANUFACTURER case-sensitively against fixed spellings, so any unlisted
		// spelling falls to the default phone icon.
		switch (Build.MANUFACTURER) {
			case "HUAWEI":
			case "HONOR":
			case "Huawei":
				res = R.drawable.icon_huawei;
				break;
			case "samsung":
				res = R.drawable.icon_samsung;
				break;
			case "Xiaomi":
				res = R.drawable.icon_xiaomi;
				break;
			case "vivo":
			case "VIVO":
				res = R.drawable.icon_vivo;
				break;
			case "OPPO":
				res = R.drawable.icon_oppo;
				break;
			default:
				res = R.drawable.icon_default_phone;
				break;
		}

		return res;
	}


	/**
	 * Stored on each row with setTag so recycled rows skip the findViewById lookups.
	 */
	static class ViewHolder {
		private ImageView icon;
		private TextView name;
		private ImageView orientation;

	}

}
