/*
 * Adds no fields, views or bindings of its own; the constructor hands the binding component and
 * root view to ViewDataBinding.
 */
package com.downloader.playerhd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds res/layout/item_download.xml (the default variant). */
public class ItemDownloadBindingImpl extends ViewDataBinding {
    public ItemDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
