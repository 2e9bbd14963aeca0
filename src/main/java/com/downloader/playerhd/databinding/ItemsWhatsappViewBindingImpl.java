/*
 * Adds no fields, views or bindings of its own; the constructor hands the binding component and
 * root view unchanged to ViewDataBinding.
 */
package com.downloader.playerhd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds res/layout/items_whatsapp_view.xml (the default variant). */
public class ItemsWhatsappViewBindingImpl extends ViewDataBinding {
    public ItemsWhatsappViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
