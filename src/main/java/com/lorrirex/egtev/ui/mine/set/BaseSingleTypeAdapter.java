/*
 * Keeps one list of items for a RecyclerView and leaves row creation and binding to subclasses;
 * the framework callbacks forward unchanged to onCreateVH and onBindVH. Every mutator first
 * recreates the list if it is null, then changes it, then calls notifyDataSetChanged, so every
 * visible row is rebound.
 */
package com.lorrirex.egtev.ui.mine.set;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSingleTypeAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;

    /**
     * Public and mutable, and it can be null after clearDataList; getItemCount treats null as zero
     * items, and each add method recreates the list before using it.
     */
    public List<T> dataList;

    public LayoutInflater inflater;


    public BaseSingleTypeAdapter(Context context) {
        super();
        this.context = context;
        dataList = new ArrayList<>();
        // The inflater comes from the application context rather than from the context passed in;
        // subclasses use it in onCreateVH.
        this.inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * 动态添加数据.
     *
     * @param data
     */
    public void addData(T data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.add(data);
        notifyDataSetChanged();
    }

    /**
     * 删除数据.
     *
     * @param data
     */
    public void removeData(T data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.remove(data);
        notifyDataSetChanged();
    }


    public void updateList(List<T> datas) {
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        // An empty argument just leaves the list cleared. A null argument throws here, because
        // size() is called on it.
        if (datas.size() > 0) {
            dataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addDataList(List<T> dataList) {
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clearDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        // After clearing, the field is set to null. getItemCount then reports 0, and the next
        // addData, removeData, updateList or addDataList call creates a fresh list.
        dataList = null;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateVH(parent, viewType);
    }


    @Override
    public void onBindViewHolder(VH vh, int position) {
        onBindVH(vh, position);
    }

    abstract public void onBindVH(VH vh, int position);

    abstract public VH onCreateVH(ViewGroup parent, int viewType);


}
