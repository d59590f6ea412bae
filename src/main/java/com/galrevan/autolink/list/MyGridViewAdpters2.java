/*
 * Lists every APPEntity without paging as selectable rows and holds back storage changes until
 * save is called. A tap only flips the entity's select flag, records the entity in sparseArray
 * under its list position and redraws. save then walks the recorded entities. For each one it
 * calls Config.add or Config.remove according to its final flag, and it touches the DAO only when
 * that call returns true.
 */
package com.galrevan.autolink.list;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.list.dao.APPEntity;
import com.galrevan.autolink.list.dao.APPEntityDaoManager;
import com.galrevan.autolink.skinmanager.PluginManager;

import java.util.List;

public class MyGridViewAdpters2 extends BaseAdapter {

	private List<APPEntity> lists;
	private Context context;
	private LayoutInflater inflater = null;
	private int mPargerSize;
	/**
	 * Set by the first tap and read by save to decide whether there is any work to do.
	 */
	private boolean isHandleDao = false;
	/**
	 * Keyed by list position, so repeated taps on one row keep a single entry holding that row's
	 * final state.
	 */
	private SparseArray<APPEntity> sparseArray = new SparseArray<>();

	public MyGridViewAdpters2(Context context, List<APPEntity> lists,
							  int mIndex, int mPargerSize) {
		this.context = context;
		this.lists = lists;
		this.mPargerSize = mPargerSize;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The count is the whole list, so position is also the list index in getItem, getItemId
		// and getView.
		return lists.size();
	}

	@Override
	public APPEntity getItem(int position) {
		return lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					PluginManager.getInstance().transform(R.layout.item_apps),
					null);
			viewHolder = new ViewHolder();
			viewHolder.icon = convertView.findViewById(PluginManager
					.getInstance().transform(R.id.icon));
			viewHolder.name = convertView.findViewById(PluginManager
					.getInstance().transform(R.id.name));
			viewHolder.select = convertView.findViewById(PluginManager
					.getInstance().transform(R.id.select));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();

		}
		final int pos = position;
		final APPEntity appEntity = lists.get(pos);
		viewHolder.name.setText(appEntity.getAppname());
		String path = appEntity.getAppIcon();
		if (!TextUtils.isEmpty(path)) {
			viewHolder.icon.setImageBitmap(APPUtil.base64ToBitmap(path));
		} else {
			viewHolder.icon.setImageDrawable(null);
		}
		viewHolder.select.setSelected(appEntity.getIsSelect());

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isHandleDao = true;
				lists.get(pos).setIsSelect(!lists.get(pos).getIsSelect());
				// put replaces any earlier entry for pos. Tapping row 2 twice leaves one entry
				// whose flag is back at its starting value, and save still passes that entry to
				// Config.add or Config.remove.
				sparseArray.put(pos, lists.get(pos));
				notifyDataSetChanged();

			}
		});

		return convertView;
	}

	/**
	 * Returns whether any row was tapped; a false result means nothing was written.
	 */
	public boolean save() {
		if (isHandleDao) {
			for (int i = 0; i < sparseArray.size(); i++) {
				APPEntity appEntity = sparseArray.valueAt(i);
				if (appEntity != null) {
					if (appEntity.getIsSelect()) {
						// The DAO insert and its log line happen only when Config.add returns
						// true.
						if (Config.add(appEntity)) {
							APPEntityDaoManager.getInstance(context).getAPPEntityDao()
									.insert(appEntity);
							Log.i("apps", "insert " + appEntity.getAppname());
						}

					} else {
						// Likewise, the DAO delete follows only a true result from Config.remove.
						if (Config.remove(appEntity)) {
							APPEntityDaoManager.getInstance(context)
									.getAPPEntityDao().delete(appEntity);
							Log.i("apps", "delete " + appEntity.getAppname());
						}
					}
				}
			}
		}
		return isHandleDao;
	}

	/**
	 * The same row view cache as the other adapters, stored on each row with setTag.
	 */
	static class ViewHolder {
		private ImageView icon;
		private TextView name;
		private ImageView select;
	}

}
