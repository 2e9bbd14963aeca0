/*
 * Adds no fields, views or bindings of its own; the constructor hands the binding component and
 * root view to ViewDataBinding.
 */
package com.downloader.playerhd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds res/layout/layout_how_to.xml (the default variant). */
public class LayoutHowToBindingImpl extends ViewDataBinding {
    public LayoutHowToBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
