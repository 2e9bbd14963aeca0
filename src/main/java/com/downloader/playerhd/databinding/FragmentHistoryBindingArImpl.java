/*
 * Declares nothing beyond a constructor that passes the binding component and the inflated root
 * view unchanged to ViewDataBinding.
 */
package com.downloader.playerhd.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds res/layout-ar/fragment_history.xml (the Arabic variant). */
public class FragmentHistoryBindingArImpl extends ViewDataBinding {
    public FragmentHistoryBindingArImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
