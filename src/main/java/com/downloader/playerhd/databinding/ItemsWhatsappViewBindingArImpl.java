/*
 * Declares nothing beyond a constructor that passes the binding component and the inflated root
 * view unchanged to ViewDataBinding.
 */
package com.downloader.playerhd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds res/layout-ar/items_whatsapp_view.xml (the Arabic variant). */
public class ItemsWhatsappViewBindingArImpl extends ViewDataBinding {
    public ItemsWhatsappViewBindingArImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
