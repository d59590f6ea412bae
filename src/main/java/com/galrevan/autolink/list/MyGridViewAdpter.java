/*
 * Adapts one page of a shared app list to a GridView. Page mIndex covers list positions from
 * mIndex times mPargerSize up to the page size, and each cell shows an app's icon plus either its
 * name or an orientation toggle. Tapping the toggle flips the entity's horizontal flag, saves it
 * through APPEntityDaoManager and redraws the grid. Tapping the cell passes the entity and its
 * absolute list position to OnClickCallBack.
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
import com.galrevan.autolink.list.dao.APPEntity;
import com.galrevan.autolink.list.dao.APPEntityDaoManager;
import com.galrevan.autolink.skinmanager.PluginManager;

import java.util.List;

public class MyGridViewAdpter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    private List<APPEntity> lists;
    private int mIndex;
    private int mPargerSize;
    /**
     * When true, cells without a bundled icon resource show the orientation toggle instead of the
     * name.
     */
    private boolean isShowOrientation = true;
    private RequestOptions requestOptions;
    private OnClickCallBack onClickCallBack;
    private GridView gridView;

    public MyGridViewAdpter(Context context, List<APPEntity> lists, int index, int pargersize,GridView gridView) {
        this.context = context;
        this.lists = lists;
        this.mIndex = index;
        mPargerSize = pargersize;
        this.gridView = gridView;

        inflater = LayoutInflater.from(context);
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    public void setCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    public void setIsShowOrientation(boolean isShowOrientation) {
        this.isShowOrientation = isShowOrientation;
    }

    @Override
    public int getCount() {
        // Full pages return mPargerSize and the last page gets the remainder: 25 apps, page size
        // 12 and index 2 give 25 - 24 = 1. When the size is an exact multiple, the second branch
        // also yields mPargerSize.
        return ((lists.size() > ((mIndex + 1) * mPargerSize)) ? mPargerSize : (lists.size() - mIndex * mPargerSize));
    }

    @Override
    public APPEntity getItem(int i) {
        // i is relative to this page, so it is offset by the page start to index the shared list.
        return lists.get(mIndex * mPargerSize + i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are absolute list positions, so they stay unique across pages.
        return mIndex * mPargerSize + i;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Picks the item layout by PluginManager's isVW check, and resolves every resource
            // through transform.
            if (PluginManager.getInstance().isVW()) {
                convertView = inflater.inflate(PluginManager.getInstance().transform(R.layout.item_app_vm), null);
            } else {
                convertView = inflater.inflate(PluginManager.getInstance().transform(R.layout.item_app), null);
            }
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.icon));
            holder.name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.name));
            holder.orientation = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.orientation));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An empty list returns the inflated cell without filling it.
        if (lists.isEmpty()){
            return convertView;
        }
        // Turns the grid position into a list position: position 3 on page 1 with page size 12 is
        // item 15.
        final int pos = mIndex * mPargerSize + position;
        final APPEntity appEntity = lists.get(pos);
        //设置数据，显示名称和图标
        if("音乐".equals(appEntity.getAppname())){
            holder.name.setText("酷狗音乐");
        }else{
            holder.name.setText(appEntity.getAppname());
        }

        Glide.with(context.getApplicationContext()).clear(holder.icon);
        // Entries with a bundled icon resource always show their name and hide the orientation
        // toggle.
        if (appEntity.getIconResource() != 0){
            //使用资源图标的应用
            holder.icon.setImageResource(appEntity.getIconResource());
            holder.orientation.setVisibility(View.GONE);
            holder.name.setVisibility(View.VISIBLE);
        }else{
            String appIcon = appEntity.getAppIcon();
            //预设应用的图标用Glide加载，其余应用的图标由base64转换
            if (appEntity.isPreset() ){
                Glide.with(context.getApplicationContext()).load(appIcon).apply(requestOptions).into(holder.icon);
            }else if(com.galrevan.carauto.config.Config.isMirrorApp(appEntity.getPackagename())){
                holder.icon.setImageResource(PluginManager.getInstance().transform(getDrawableRes()));
            }else{
                holder.icon.setImageBitmap(APPUtil.base64ToBitmap(appIcon));
            }
            if(isShowOrientation){
                holder.name.setVisibility(View.GONE);
                holder.orientation.setVisibility(View.VISIBLE);
            }else{
                holder.orientation.setVisibility(View.GONE);
                holder.name.setVisibility(View.VISIBLE);
            }
            // The toggle's selected state mirrors the entity's horizontal flag.
            holder.orientation.setSelected(appEntity.isHorizontal());

            // The listener captures pos, so the toggle flips the entry this cell showed when it
            // was bound; a recycled view gets a new listener when it is rebound.
            holder.orientation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lists.get(pos).setHorizontal(!lists.get(pos).isHorizontal());
                    APPEntityDaoManager.getInstance(context).getAPPEntityDao().update(lists.get(pos));

                    // notifyDataSetChanged makes getView run again, so the toggle's selected state
                    // is refreshed.
                    notifyDataSetChanged();//等于getView方法会重绘
                }
            });
        }

        // Set for every entry, including those with bundled icons; without a callback, a tap does
        // nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickCallBack != null){
                    onClickCallBack.onClink(appEntity,pos);
                }
            }
        });

        return convertView;
    }

    /**
     * Picks a brand icon by an exact, case-sensitive match on Build.MANUFACTURER, with a few
     * spelling variants per brand, and falls back to a default phone icon.
     */
    private static int getDrawableRes() {
        int drawableRes;
        switch (Build.MANUFACTURER) {
            case "Xiaomi":
                drawableRes = R.drawable.icon_xiaomi;
                break;
            case "Huawei":
            case "HUAWEI":
            case "HONOR":
                drawableRes = R.drawable.icon_huawei;
                break;
            case "OPPO":
                drawableRes = R.drawable.icon_oppo;
                break;
            case "vivo":
            case "VIVO":
                drawableRes = R.drawable.icon_vivo;
                break;
            case "samsung":
                drawableRes = R.drawable.icon_samsung;
                break;
            default:
                drawableRes = R.drawable.icon_default_phone;
                break;
        }
        return drawableRes;
    }

    static class ViewHolder {
        private ImageView icon;
        private TextView name;
        private ImageView orientation;
    }

    /**
     * Implemented by the host; onClink receives the tapped entity and its absolute position in the
     * list.
     */
    public interface OnClickCallBack{
        void onClink(APPEntity appEntity,int pos);
        void onAdd();
    }

}
