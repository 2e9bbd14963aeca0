/*
 * Adds no fields, views or bindings of its own; the constructor hands the binding component and
 * root view to ViewDataBinding.
 */
package com.downloader.playerhd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds res/layout/item_user_list.xml (the default variant). */
public class ItemUserListBindingImpl extends ViewDataBinding {
    public ItemUserListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
