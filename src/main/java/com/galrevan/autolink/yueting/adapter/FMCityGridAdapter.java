/*
 * Feeds a grid view with province names. On the 1080 and 1200x1700 layouts, each cell also shows a
 * rounded cover image. getView reuses a recycled cell through the ViewHolder stored in its tag, so
 * findViewById runs only when a new cell is inflated. The list is kept by reference exactly as the
 * constructor receives it, so later changes to it show on the next refresh.
 */
package com.galrevan.autolink.yueting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.yueting.bean.Province;

import java.util.List;

// 城市列表适配器
public class FMCityGridAdapter extends BaseAdapter {

    public static final String TAG = "yt_dev";
    private Context context;

    private List<Province> list = null;

    public FMCityGridAdapter(List<Province> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Null and empty both give zero cells, so the grid shows nothing.
        if (list == null || list.size() == 0)
            return 0;
        else
            return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // With a null parent, the root's layout params are not resolved against the grid at
            // inflate time.
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt_item_gv_city), null, false);

            viewHolder.tv_city = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_city));


            // img_cover is looked up only on these two layouts and stays null on the others. The
            // same check at bind time keeps Glide from loading into it there.
            if (PluginManager.getInstance().is1080()||PluginManager.getInstance().is1200x1700()){
                viewHolder.img_cover = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            }

            // 将findviewbyid后的控件给Holder保存，并通过tag保存到convertView
            convertView.setTag(viewHolder);
        } else {
            // A reused cell already carries the holder that was set as its tag when it was first
            // inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (list != null && list.size() > 0) {
            viewHolder.tv_city.setText(list.get(pos).getName());

            if (PluginManager.getInstance().is1080()||PluginManager.getInstance().is1200x1700()){
                // CenterCrop runs before RoundedCorners(12), so the image first fills the cell and
                // then has its corners rounded by 12 pixels.
                Glide.with(context.getApplicationContext()).load(list.get(pos).getCoverCar())
                        .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(12))).into(viewHolder.img_cover);

            }

        }


        return convertView;
    }

    /**
     * Static, so it keeps no reference to the adapter.
     */
    private static class ViewHolder {
        public ImageView img_cover;
        public TextView tv_city;
    }

}
