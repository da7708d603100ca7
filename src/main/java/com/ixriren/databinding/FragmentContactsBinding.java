/*
 * Gives typed access to the fragment_contacts layout through 23 TextView fields. The constructor
 * stores each view as passed. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_contacts layout id,
 * and use DataBindingUtil.getDefaultComponent() when no component is given. getRoot() gives the
 * layout root.
 */
package com.ixriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixriren.R;

public abstract class FragmentContactsBinding extends ViewDataBinding {
    /**
     * All fields are final and set once by the constructor, so they keep pointing at the same
     * views for the life of the binding.
     */
    @NonNull
    public final TextView artFb;
    @NonNull
    public final TextView artWeb;
    @NonNull
    public final TextView collaboratorMail;
    @NonNull
    public final TextView commercialMail;
    @NonNull
    public final TextView directorMail;
    @NonNull
    public final TextView editorMail;
    @NonNull
    public final TextView fb;
    @NonNull
    public final TextView fidemoPlace;
    @NonNull
    public final TextView fidemoWeb;
    @NonNull
    public final TextView financeAdministrationMail;
    @NonNull
    public final TextView generalDirectorMail;
    @NonNull
    public final TextView inst;
    @NonNull
    public final TextView journalist1Mail;
    @NonNull
    public final TextView journalist2Mail;
    @NonNull
    public final TextView redactionMail;
    @NonNull
    public final TextView redactionPhone;
    @NonNull
    public final TextView secretaryMail;
    @NonNull
    public final TextView signaturesMail;
    @NonNull
    public final TextView signaturesPhone;
    @NonNull
    public final TextView signaturesPlace;
    @NonNull
    public final TextView signaturesWeb;
    @NonNull
    public final TextView tw;
    @NonNull
    public final TextView yt;

    /**
     * Every parameter is a TextView, so the compiler cannot catch a misordered argument. A
     * subclass must pass the views in this alphabetical order, artFb first and yt last, or text
     * set through one field would land in another view.
     */
    protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView artFb, TextView artWeb, TextView collaboratorMail, TextView commercialMail, TextView directorMail, TextView editorMail, TextView fb, TextView fidemoPlace, TextView fidemoWeb, TextView financeAdministrationMail, TextView generalDirectorMail, TextView inst, TextView journalist1Mail, TextView journalist2Mail, TextView redactionMail, TextView redactionPhone, TextView secretaryMail, TextView signaturesMail, TextView signaturesPhone, TextView signaturesPlace, TextView signaturesWeb, TextView tw, TextView yt) {
        // The count is forwarded to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.artFb = artFb;
        this.artWeb = artWeb;
        this.collaboratorMail = collaboratorMail;
        this.commercialMail = commercialMail;
        this.directorMail = directorMail;
        this.editorMail = editorMail;
        this.fb = fb;
        this.fidemoPlace = fidemoPlace;
        this.fidemoWeb = fidemoWeb;
        this.financeAdministrationMail = financeAdministrationMail;
        this.generalDirectorMail = generalDirectorMail;
        this.inst = inst;
        this.journalist1Mail = journalist1Mail;
        this.journalist2Mail = journalist2Mail;
        this.redactionMail = redactionMail;
        this.redactionPhone = redactionPhone;
        this.secretaryMail = secretaryMail;
        this.signaturesMail = signaturesMail;
        this.signaturesPhone = signaturesPhone;
        this.signaturesPlace = signaturesPlace;
        this.signaturesWeb = signaturesWeb;
        this.tw = tw;
        this.yt = yt;
    }

    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root; with false, root only supplies
        // layout parameters for the new root view.
        return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
    }

    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above, but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached and gets no parent layout
        // parameters; the caller must add it to a view hierarchy itself.
        return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
    }

    public static FragmentContactsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_contacts layout, as for the other bind
        // overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the base bind method to this class.
        return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
    }
}
