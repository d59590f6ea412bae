/*
 * Pairs a data-binding object with a view holder built on that binding's root view, so adapters
 * reach the row's generated view fields through getBinding.
 */
package com.lorrirex.egtev.ui.mine.set;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseSingleTypeViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private B mBinding;

    public BaseSingleTypeViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public B getBinding() {
        return mBinding;
    }
}
