/*
 * Shows a vertical list from MyAdapter, and a tap on a row opens an information page chosen by the
 * row's position.
 */
package com.syrolor.base_project.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.BaseFragment;
import com.syrolor.base_project.activity.AgreeActivity;
import com.syrolor.base_project.activity.GywmActivity;
import com.syrolor.base_project.activity.PrivacyActivity;
import com.syrolor.base_project.activity.WTFKActivity;
import com.syrolor.base_project.adapter.MyAdapter;
import com.syrolor.base_project.databinding.FragmentMyBinding;

/**
 * 映像
 */
public class MyFragment extends BaseFragment<FragmentMyBinding> {
    @Override
    protected void init() {
        binding.rvRecycler.setLayoutManager(new LinearLayoutManager(context(),RecyclerView.VERTICAL,false));
        MyAdapter adapter = new MyAdapter();
        binding.rvRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Positions 0, 1 and 2 open AgreeActivity, WTFKActivity and GywmActivity; every other
            // position, 3 or beyond, falls through to PrivacyActivity.
            Class<?> c = position == 0 ? AgreeActivity.class : position == 1 ? WTFKActivity.class : position == 2 ? GywmActivity.class : PrivacyActivity.class;
            start(c, null);
        });
    }
}
