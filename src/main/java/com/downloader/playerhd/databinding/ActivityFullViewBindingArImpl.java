/*
 * Declares nothing beyond a constructor that passes the binding component and the inflated root
 * view unchanged to ViewDataBinding.
 */
package com.downloader.playerhd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds res/layout-ar/activity_full_view.xml (the Arabic variant). */
public class ActivityFullViewBindingArImpl extends ViewDataBinding {
    public ActivityFullViewBindingArImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
