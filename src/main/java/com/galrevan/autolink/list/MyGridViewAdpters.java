/*
 * Shows one page of an APPEntity list as selectable rows, using the same page arithmetic as
 * MyGridViewAdpter_Mainp, and writes each tap straight to storage. A tap flips the entity's select
 * flag. Selecting it inserts it through the DAO and calls Config.add. Deselecting it deletes it,
 * calls Config.remove and clears its id. The grid is then redrawn from the updated flags.
 */
package com.galrevan.autolink.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.list.dao.APPEntity;
import com.galrevan.autolink.list.dao.APPEntityDaoManager;
import com.galrevan.autolink.skinmanager.PluginManager;

import java.util.List;

public class MyGridViewAdpters extends BaseAdapter {

	private List<APPEntity> lists;
	private Context context;
	private LayoutInflater inflater = null;
	private int mIndex;
	private int mPargerSize;
	private GridView gridView;

	public MyGridViewAdpters(Context context, List<APPEntity> lists,
							 int mIndex, int mPargerSize, GridView gridView) {
		this.context = context;
		this.lists = lists;
		this.mIndex = mIndex;
		this.mPargerSize = mPargerSize;
		this.gridView = gridView;
		inflater = LayoutInflater.from(context);

	}



	@Override
	public int getCount() {
		// The last page holds the remainder: 10 entries at page size 4 give page 2 a count of 10 -
		// 8 = 2.
		return lists.size() <= (mIndex + 1) * mPargerSize ? lists.size()
				- mIndex * mPargerSize : mPargerSize;
	}

	@Override
	public APPEntity getItem(int position) {
		return lists.get(mIndex * mPargerSize + position);
	}

	@Override
	public long getItemId(int position) {
		return mIndex * mPargerSize + position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(
					PluginManager.getInstance().transform(R.layout.item_apps), null);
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
		// Absolute list index, captured by this bind's click listener; each rebind of the row
		// replaces that listener.
		final int pos = mIndex * mPargerSize + position;
		final APPEntity appEntity = lists.get(pos);
		viewHolder.name.setText(appEntity.getAppname());
		String path = appEntity.getAppIcon();
		// An empty icon string skips decoding and clears the ImageView's image.
		if (!TextUtils.isEmpty(path)) {
			viewHolder.icon.setImageBitmap(APPUtil
					.base64ToBitmap(path));
		} else {
			viewHolder.icon.setImageDrawable(null);
		}
		viewHolder.select.setSelected(appEntity.getIsSelect());

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is flipped first, so the branch below tests the new state.
				lists.get(pos).setIsSelect(!lists.get(pos).getIsSelect());
				if (lists.get(pos).getIsSelect()) {
					APPEntityDaoManager.getInstance(context).getAPPEntityDao()
							.insert(lists.get(pos));
					Config.add(lists.get(pos));
				}else{
					APPEntityDaoManager.getInstance(context).getAPPEntityDao()
							.delete(
							lists.get(pos));
					Config.remove(lists.get(pos));
					// Clears the id after the delete so a later insert of the same entity does not
					// carry the removed row's key.
					lists.get(pos).setId(null);
				}
				notifyDataSetChanged();


			}
		});

		return convertView;
	}

	static class ViewHolder {
		private ImageView icon;
		private TextView name;
		private ImageView select;
	}

}
