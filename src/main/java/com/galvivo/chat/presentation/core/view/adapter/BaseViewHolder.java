/*
 * RecyclerView holder base that binds ButterKnife fields against the item view at construction and
 * keeps the model from the last bind call. Subclasses that override bind must call super so the
 * model stays current.
 */
package com.galvivo.chat.presentation.core.view.adapter;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected T model;

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @CallSuper
    public void bind(T model) {
        this.model = model;
    }
}
