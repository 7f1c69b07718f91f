/*
 * Base screen that builds its layout from the ViewBinding type given as its generic argument, then
 * sets up the status bar and hands off to the subclass's init. onCreate keeps a fixed order:
 * context fields, binding inflation, content view, status bar, init, so subclasses can use binding
 * inside init. It also offers shared helpers for starting screens, toasts and one lazily built
 * loading dialog per screen, and BaseFragment reuses both the static inflate lookup and these
 * helpers.
 */
package com.syrolor.base_project;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.syrolor.base_project.databinding.LayoutLoadBinding;
import com.syrolor.base_project.dialog.MyDialog;
import com.syrolor.base_project.tools.ToastUtils;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.view.TitleBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 页面基类：按泛型T加载布局
 */
public abstract class BaseActivity<T extends ViewBinding> extends FragmentActivity {
    /**
     * Null until onCreate inflates it; set before init runs.
     */
    public T binding;
    public Context context;
    public FragmentActivity activity;
    MyDialog loadDia;
    LayoutLoadBinding loadBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // Found by reflection from the concrete class, e.g. AgreeActivity extends
        // BaseActivity<ActivityAgreeBinding>, so this calls
        // ActivityAgreeBinding.inflate(inflater).
        binding = inflate(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
        statusBar();
        init();
    }

    /**
     * 沿父类查找ViewBinding类型参数，调用其静态inflate(LayoutInflater)
     */
    @SuppressWarnings("unchecked")
    static <T> T inflate(Class<?> c, LayoutInflater inflater) {
        // Walks up from the concrete class, so a binding argument declared on any ancestor is
        // found; the first ViewBinding class argument met wins.
        for (; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            // A class whose superclass carries no type arguments, such as a plain subclass of
            // AgreeActivity, is skipped and the search moves one level up.
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // Only concrete Class arguments count; a type variable such as the T in
                // ADActivity4<T> extends ADActivity<T> is passed over, so the search keeps
                // climbing to the class that names the real binding.
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (T) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (Exception e) {
                        // Any reflection failure, including an exception thrown inside inflate, is
                        // rethrown unchecked with the cause attached.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("No ViewBinding type argument on " + c);
    }

    void statusBar() {
        Window window = getWindow();
        // The light status bar flag gives dark icons; when black() is false the flag word starts
        // at 0.
        int flags = black() ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
        if (setStateBar()) {
            // 内容绘制到状态栏下，标题栏自己留出状态栏高度
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
            // Only a view tagged titleBar that is a TitleBar gets adjusted; a layout without one
            // is left drawing under the transparent bar.
            View titleBar = binding.getRoot().findViewWithTag("titleBar");
            if (titleBar instanceof TitleBar) ((TitleBar) titleBar).setStatesBarParams(this);
        }
        // Applied in every case, so a screen that wants neither option still resets the flags to
        // 0.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    protected abstract void init();

    /**
     * @return 状态栏图标是否为深色
     */
    protected abstract boolean black();

    /**
     * @return 是否沉浸式状态栏
     */
    protected abstract boolean setStateBar();

    public void startAct(Class<?> c, Bundle bundle) {
        Intent intent = new Intent(this, c);
        // A null bundle starts the screen with no extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void say(String s) {
        ToastUtils.toast(s);
    }

    /**
     * 每个页面一个加载框，文字不为空时更新
     */
    public MyDialog loading(String s) {
        // Built on the first call and reused, so all calls on one screen share one dialog and one
        // layout binding.
        if (loadDia == null) {
            loadBinding = Tools.getViewBinding(this, R.layout.layout_load);
            // The dialog width is a third of Tools.getScreenW with integer division, e.g. 1080
            // gives 360.
            loadDia = MyDialog.initDia(this, Tools.getScreenW(this) / 3, loadBinding.getRoot());
            loadDia.setCanceledOnTouchOutside(false);
            loadDia.setCancelable(false);
        }
        // Null or empty text keeps whatever message the layout last showed.
        if (s != null && !s.isEmpty()) loadBinding.loadWhat.setText(s);
        return loadDia;
    }
}
