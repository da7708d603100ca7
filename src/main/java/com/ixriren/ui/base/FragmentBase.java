package com.ixriren.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.ixriren.ui.animation.TransactionAnimation;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Java because Kotlin subclasses override getFragmentTitle() while Kotlin code reads it as the
 * property fragmentTitle.
 */
public abstract class FragmentBase<T extends ViewDataBinding, VM extends ViewModel> extends Fragment
        implements HasSupportFragmentInjector {

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /** Inflated anew in every onCreateView. */
    protected T dataBinding;

    protected VM viewModel;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onAttach(Context context) {
        // Injected on attach, before onCreate restores child fragments that inject through
        // fragmentInjector.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, layoutToInflate(), container, false);
        dataBinding.setLifecycleOwner(this);

        // Arguments come first: titles, menus and doOnCreated read what they set.
        Bundle arguments = getArguments();
        if (arguments != null) {
            initializesArguments(arguments);
        }
        setHasOptionsMenu(getMenuResourceId() != -1);

        viewModel = defineViewModel();
        doOnCreated();
        return dataBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        int menuResourceId = getMenuResourceId();
        if (menuResourceId != -1) {
            inflater.inflate(menuResourceId, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The host activity, or null while the fragment is not attached.
     */
    @Nullable
    public ActivityBase<?, ?> getBaseActivity() {
        return (ActivityBase<?, ?>) getActivity();
    }

    /**
     * Title string resource of the screen; -1 for none.
     */
    @StringRes
    public int getFragmentTitle() {
        return -1;
    }

    /**
     * Menu resource shown in the toolbar while this fragment is shown; -1 for none.
     */
    public int getMenuResourceId() {
        return -1;
    }

    /**
     * Receives the fragment's arguments before doOnCreated; does nothing unless overridden.
     */
    public void initializesArguments(@NonNull Bundle arguments) {
    }

    /**
     * Animation for leaving the activity from this fragment; null keeps the default transition.
     */
    @Nullable
    public TransactionAnimation defineActivityAnimationExit() {
        return null;
    }

    public abstract int layoutToInflate();

    public abstract VM defineViewModel();

    public abstract void doOnCreated();
}
