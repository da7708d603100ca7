/*
 * Declares the image reference for the image_slide layout and the static ways to inflate or bind
 * it. The protected constructor takes a view that a subclass has already found. The short inflate
 * and bind forms supply DataBindingUtil's default component and delegate to the deprecated ones,
 * which call ViewDataBinding with R.layout.image_slide.
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixriren.R;

public abstract class ImageSlideBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    protected ImageSlideBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static ImageSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root as its child; with false, root
        // only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageSlideBinding>inflateInternal(inflater, R.layout.image_slide, root, attachToRoot, component);
    }

    public static ImageSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is a detached view.
        return ViewDataBinding.<ImageSlideBinding>inflateInternal(inflater, R.layout.image_slide, null, false, component);
    }

    public static ImageSlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageSlideBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from image_slide and casts the resulting binding to this type.
        return (ImageSlideBinding)bind(component, view, R.layout.image_slide);
    }
}
