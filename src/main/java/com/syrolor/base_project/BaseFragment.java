/*
 * Fragment base that inflates its layout from the ViewBinding type argument through
 * BaseActivity.inflate, then calls init once the view exists. Navigation, toasts and the loading
 * dialog are forwarded to the host activity, which must be a BaseActivity.
 */
package com.syrolor.base_project;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.syrolor.base_project.dialog.MyDialog;

/**
 * 碎片基类：按泛型T加载布局，其它功能交给所在的BaseActivity
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the fragment's own inflater; the binding is rebuilt each time the view is created
        // again.
        binding = BaseActivity.inflate(getClass(), inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    protected abstract void init();

    public Context context() {
        return requireContext();
    }

    public FragmentActivity activity() {
        return requireActivity();
    }

    /**
     * Throws ClassCastException if the host is not a BaseActivity, and IllegalStateException when
     * the fragment is not attached.
     */
    BaseActivity<?> base() {
        return (BaseActivity<?>) requireActivity();
    }

    public void start(Class<?> c, Bundle bundle) {
        base().startAct(c, bundle);
    }

    public void say(String s) {
        base().say(s);
    }

    public MyDialog loading(String s) {
        return base().loading(s);
    }
}
