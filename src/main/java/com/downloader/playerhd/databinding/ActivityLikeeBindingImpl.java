/*
 * Adds no fields, views or bindings of its own; the constructor hands the binding component and
 * root view unchanged to ViewDataBinding.
 */
package com.downloader.playerhd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds res/layout/activity_likee.xml (the default variant). */
public class ActivityLikeeBindingImpl extends ViewDataBinding {
    public ActivityLikeeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
