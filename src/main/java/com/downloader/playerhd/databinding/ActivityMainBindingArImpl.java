/*
 * DataBinderMapperTest expects DataBinderMapperImpl to return this class for activity_main under
 * an Arabic locale; the constructor only forwards to ViewDataBinding.
 */
package com.downloader.playerhd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds res/layout-ar/activity_main.xml (the Arabic variant). */
public class ActivityMainBindingArImpl extends ViewDataBinding {
    public ActivityMainBindingArImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
