/*
 * Adds no fields, views or bindings of its own; the constructor hands the binding component and
 * the root view unchanged to ViewDataBinding.
 */
package com.downloader.playerhd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds res/layout/fragment_whatsapp_image.xml (the default variant). */
public class FragmentWhatsappImageBindingImpl extends ViewDataBinding {
    public FragmentWhatsappImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
