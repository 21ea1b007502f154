/*
 * Builds the fragment's view from the ViewBinding class given as type argument. Its static
 * inflate(LayoutInflater) is called by reflection, the result is kept in binding, and its root is
 * returned; getContentView returns 0 to pick this path.
 */
package com.ralvidex.basemodule;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends BaseFragment {

    public VB binding;

    @Override
    public View getContentBindingView() {
        // The direct superclass must carry a concrete type argument, or this line throws uncaught.
        Class cls = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) method.invoke(null, getLayoutInflater());
            return binding.getRoot();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // The base returns null, so on reflection failure onCreateView passes a null view to init
        // and binding stays null.
        return super.getContentBindingView();
    }

    @Override
    public int getContentView() {
        return 0;
    }
}
