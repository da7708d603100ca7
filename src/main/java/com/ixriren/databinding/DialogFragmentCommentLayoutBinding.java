/*
 * Gives typed access to the dialog_fragment_comment_layout layout: three EditTexts, an ImageView,
 * two TextViews and two LinearLayouts, one of which is the root. The constructor only stores these
 * eight views. The static inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and use DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixriren.R;

public abstract class DialogFragmentCommentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText editComment;
    @NonNull
    public final EditText email;
    /**
     * Filled from the view with id image_btn_comment_send; the field name is the camel-case form
     * of that id.
     */
    @NonNull
    public final ImageView imageBtnCommentSend;
    /**
     * The layout root, filled from slot 0 of the mapped array.
     */
    @NonNull
    public final LinearLayout llDialogComment;
    /**
     * Filled from slot 1; userReply and removeUserReply come from slots 2 and 3.
     */
    @NonNull
    public final LinearLayout llReply;
    @NonNull
    public final EditText name;
    @NonNull
    public final TextView removeUserReply;
    @NonNull
    public final TextView userReply;

    /**
     * Parameters follow alphabetical field order. The EditTexts, the TextViews and the
     * LinearLayouts each share a type, so a subclass that swapped, say, email and name would still
     * compile.
     */
    protected DialogFragmentCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editComment, EditText email, ImageView imageBtnCommentSend, LinearLayout llDialogComment, LinearLayout llReply, EditText name, TextView removeUserReply, TextView userReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editComment = editComment;
        this.email = email;
        this.imageBtnCommentSend = imageBtnCommentSend;
        this.llDialogComment = llDialogComment;
        this.llReply = llReply;
        this.name = name;
        this.removeUserReply = removeUserReply;
        this.userReply = userReply;
    }

    public static DialogFragmentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false gives the root LinearLayout that parent's layout
        // parameters without adding it as a child.
        return ViewDataBinding.<DialogFragmentCommentLayoutBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment_layout, root, attachToRoot, component);
    }

    public static DialogFragmentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentCommentLayoutBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment_layout, null, false, component);
    }

    public static DialogFragmentCommentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFragmentCommentLayoutBinding)bind(component, view, R.layout.dialog_fragment_comment_layout);
    }
}
