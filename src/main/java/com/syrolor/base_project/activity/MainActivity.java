/*
 * Main screen that hosts five fragments in flFragment and switches between them from the bottom
 * navigation. All five fragments are created once in init, and only home is added at first. Each
 * later switch adds a fragment the first time it is used, then hides the current one and shows the
 * new one instead of replacing it. Index 2, the camera tab, opens only once location permission is
 * granted. Otherwise a tip dialog explains the need and can start the permission request.
 */
package com.syrolor.base_project.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syrolor.base_project.ADActivity2;
import com.syrolor.base_project.databinding.ActivityMainBinding;
import com.syrolor.base_project.databinding.DiaTipsBinding;
import com.syrolor.base_project.dialog.MyDialog;
import com.syrolor.base_project.dialog.TipDia;
import com.syrolor.base_project.fragment.BaoHuFragment;
import com.syrolor.base_project.fragment.CameraFragment;
import com.syrolor.base_project.fragment.HomeFragment;
import com.syrolor.base_project.fragment.MyFragment;
import com.syrolor.base_project.fragment.TuYaFragment;
import com.syrolor.base_project.tools.Tools;

/**
 * @Content 总页
 */
public class MainActivity extends ADActivity2<ActivityMainBinding> {

    /**
     * Tracks the visible fragment. switchFragment compares against it and hides it.
     */
    Fragment currentFragment;
    HomeFragment homeFragment; // 首页
    TuYaFragment tuYaFragment; // 涂鸦
    CameraFragment cameraFragment; // 相机
    BaoHuFragment baoHuFragment; // 保护隐私
    MyFragment myFragment; // 我的


    public final static boolean isUrlAgree = false; // 是否使用外链链接

    @Override
    protected void init() {

        // 初始化各个Fragment
        homeFragment = new HomeFragment();
        tuYaFragment = new TuYaFragment();
        cameraFragment = new CameraFragment();
        baoHuFragment = new BaoHuFragment();
        myFragment = new MyFragment();

        // 默认显示首页
        currentFragment = homeFragment;
        // Home is added without any hide call, and it is the starting currentFragment, so the
        // first switch hides it.
        getSupportFragmentManager().beginTransaction()
                .add(binding.flFragment.getId(), homeFragment)
                .commit();

        binding.nvNavigation.getNavigationAdapter().setOnItemClickListener((adapter, view, i) -> {
            // Index 2 maps to cameraFragment in updateUi, and that tab is gated on location
            // permission.
            if (i == 2) {
                if (Tools.isGranted(activity, Tools.getLocationPermissionList()))
                    updateUi(i);
                else {

                    TipDia.show(activity, objects -> {
                        // The casts depend on TipDia passing the dialog first and its
                        // DiaTipsBinding second. This local binding shadows the activity's binding
                        // field inside the lambda.
                        MyDialog myDialog = (MyDialog) objects[0];
                        DiaTipsBinding binding = (DiaTipsBinding) objects[1];

                        binding.tvTitle.setText("定位/位置权限说明：");
                        binding.tvText.setText("该功能需要使用定位/位置权限来定位当前城市获取天气相关信息，请先开启权限。");

                        binding.tvLeft.setText("取消");
                        binding.tvLeft.setOnClickListener(v2 -> {
                            myDialog.dismiss();
                        });

                        binding.tvRight.setText("去开启");
                        binding.tvRight.setOnClickListener(v2 -> {
                            myDialog.dismiss();

                            // No tab switch follows in this handler. The camera tab appears only
                            // on a later tap that passes the permission check.
                            Tools.request(activity,null,Tools.getLocationPermissionList());
                        });
                    });

                }
            } else {
                updateUi(i);
            }
        });
    }

    void updateUi(int i) {

        // The navigation highlight is updated before the fragment switch, so both change together
        // on one tap.
        binding.nvNavigation.getNavigationAdapter().setSelectAndRefresh(i);
        // 0 maps to home, 1 to graffiti, 2 to camera and 3 to privacy. Any other index, including
        // 4, falls through to myFragment.
        Fragment fragment = (i == 0) ? homeFragment :
                (i == 1) ? tuYaFragment :
                        (i == 2) ? cameraFragment :
                                (i == 3) ? baoHuFragment :
                                        myFragment;
        switchFragment(fragment);

    }

    // 切换Fragment的方法
    void switchFragment(Fragment fragment) {
        // Tapping the tab that is already showing does nothing, because the fragment is already
        // current.
        if (currentFragment != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // Each fragment is added only on first use. Adding a fragment that is already added
            // makes the transaction fail.
            if (!fragment.isAdded()) {
                transaction.add(binding.flFragment.getId(), fragment);
            }

            // Hide and show go in one transaction, so only one fragment is visible after the
            // commit.
            if (currentFragment != null) {
                transaction.hide(currentFragment);
                transaction.show(fragment);
                transaction.commit();

                currentFragment = fragment;
            }
        }
    }

    @Override
    protected boolean black() {
        return false;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }
}
