/*
 * Screen for encrypting a picked video into a password-protected folder stored through BaseData. A
 * three-column grid lists the folders, and tapping one opens a shared password dialog. That dialog
 * checks the folder's password and then opens LocalMediaListActivity after publishing the folder
 * on Event.folder, or creates a folder when passDia gets null. To encrypt, the user picks one
 * video, chooses a folder name from a popup and types that folder's password. Encryption then runs
 * on a worker thread and appends a LocalKey to the folder's list.
 */
package com.syrolor.base_project.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.BaseFragment;
import com.syrolor.base_project.R;
import com.syrolor.base_project.activity.LocalMediaListActivity;
import com.syrolor.base_project.adapter.FolderAdapter;
import com.syrolor.base_project.adapter.FolderNameListAdapter;
import com.syrolor.base_project.bean.Folder;
import com.syrolor.base_project.bean.LocalKey;
import com.syrolor.base_project.databinding.DiaPassBinding;
import com.syrolor.base_project.databinding.FragmentBaoHuBinding;
import com.syrolor.base_project.databinding.PopFolderNameListBinding;
import com.syrolor.base_project.dialog.MyDialog;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.sql.BaseData;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.VideoEncryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BaoHuFragment extends BaseFragment<FragmentBaoHuBinding> {
    public static boolean flow;
    public static boolean banner;
    public static boolean video;

    /**
     * The picked source video. It is null until a pick succeeds and is reset to null after a
     * successful encryption; ivSure refuses to continue while it is null.
     */
    LocalMedia localMedia;
    /**
     * passDia, passBinding and the popup with its binding and adapter are created on first use and
     * then reused.
     */
    MyDialog passDia;
    DiaPassBinding passBinding;
    FolderAdapter folderAdapter;
    PopupWindow folderNameListPop;
    PopFolderNameListBinding listBinding;
    FolderNameListAdapter listAdapter;

    @Override
    protected void init() {
        binding.rvRecyclerFolder.setLayoutManager(new GridLayoutManager(context(), 3));
        folderAdapter = new FolderAdapter();
        binding.rvRecyclerFolder.setAdapter(folderAdapter);
        updateFolder();
        // Both branches open the password dialog for the tapped folder; only items other than the
        // last one are also marked selected through setSelect.
        folderAdapter.setOnItemClickListener((adapter, view, position) -> {
            Folder folder = folderAdapter.getData().get(position);
            if (position + 1 == folderAdapter.getData().size()){
                passDia(folder).show();
            }else
            {
                folderAdapter.setSelect(position);
                passDia(folder).show();
            }
        });

        binding.ivAdd.setOnClickListener(v -> {
            // Asks for media permission and then opens the picker for one video. The callback
            // receives objects[0] as a success flag and objects[1] as the picked list; only the
            // first item is kept and shown as the ivAdd thumbnail.
            Tools.checkMediaPermission_v(activity(), aBoolean -> Tools.media(activity(), 1, SelectMimeType.ofVideo(), new OnCustomListener() {
                @Override
                public void OnCustom(Object... objects) {
                    if ((boolean)objects[0]){
                        localMedia = ((List<LocalMedia>) objects[1]).get(0);
                        Tools.loadImage(context(), localMedia.getRealPath(), binding.ivAdd);
                    }
                }
            }));
        });

        binding.ivSure.setOnClickListener(v -> {
            if (localMedia == null){
                say("请先选择要加密的视频");
                return;
            }
            String pass = binding.etPass.getText().toString();
            String name = binding.tvFolderName.getText().toString();
            if (pass == null || pass.isEmpty()){
                say("请先输入密码");
                return;
            }
            // A label that still shows its default text means no folder has been chosen from the
            // popup yet.
            if (name.equals("点击选择文件夹")){
                say("请先选择文件夹");
                return;
            }
            // The folder is looked up by the displayed name, and the typed password must equal its
            // stored pass before encryption starts.
            Folder folder = BaseData.DataBase().folderDao().query(name);
            if (pass.equals(folder.pass)){
                encryption(folder);
            }else {
                say("密码错误");
            }
        });

        binding.llChooseFolder.setOnClickListener(v -> {
            // Places the popup at the screen position of the choose-folder row, so its top-left
            // corner lines up with the row's top-left.
            int[] location = new int[2];
            binding.llChooseFolder.getLocationOnScreen(location);
            folderNameListPop().showAtLocation(binding.llChooseFolder, Gravity.NO_GRAVITY, location[0], location[1]);
        });
    }

    //加密
    void encryption(Folder folder) {
        // The loading dialog stays up until the worker thread posts a dismiss, which happens both
        // on success and after an exception.
        loading("正在加密").show();
        new Thread(() -> {
            if (localMedia.getRealPath() != null){
                String path = localMedia.getRealPath();
                //1.加密后文件名
                String sName = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(Tools.getMillis()));
                String end = path.substring(path.lastIndexOf("."));
                String fileName = sName + end;//新文件名
                //2.加密后文件地址
                String target = path.replace(path.substring(path.lastIndexOf("/")), "/" + fileName);
                //3.加密
                try {
                    // A fresh key is made for each video and is stored only in the LocalKey entry
                    // built below.
                    String key = VideoEncryptor.generateKey();
                    VideoEncryptor.encryptVideo(path,target,key);
                    long millis = Tools.getMillis();
                    //加密完成
                    //修改folder，写入数据库
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setFileName(fileName);
                    localMedia.setRealPath(target);
                    localMedia.setDateAddedTime(millis);
                    LocalKey localKey = new LocalKey(localMedia, key);
                    List<LocalKey> localMediaList = folder.getLocalMediaList();
                    localMediaList.add(localKey);
                    folder.setLocalMediaList(localMediaList);
                    // Writes the folder with its extended list back through folderDao. UI changes
                    // below are posted to the main thread because this code runs on the worker
                    // thread.
                    BaseData.DataBase().folderDao().update(folder);
                    activity().runOnUiThread(() -> {
                        loading("").dismiss();
                        say("加密成功");
                        // Returns the form to its starting state: no picked video, the add icon,
                        // the default folder label and an empty password, and then reloads the
                        // grid.
                        this.localMedia = null;
                        binding.ivAdd.setImageResource(R.mipmap.baohu_add);
                        binding.tvFolderName.setText("点击选择文件夹");
                        binding.etPass.setText("");
                        binding.etPass.clearFocus();
                        folderAdapter.setNewData(BaseData.DataBase().folderDao().query());
                    });
                } catch (Exception e) {
                    Tools.e(e.toString());
                    activity().runOnUiThread(() -> {
                        loading("").dismiss();
                        say("加密失败");
                    });
                }
            }
        }).start();
    }

    /**
     * Builds the shared dialog once. On each call it changes the title and replaces the right
     * button's listener so the listener captures the current folder. A null folder means create
     * mode with the name field shown; otherwise only the password is checked.
     */
    MyDialog passDia(Folder folder) {
        if (passDia == null){
            passBinding = Tools.getViewBinding(context(), R.layout.dia_pass);
            passDia = MyDialog.initDia(context(), Tools.getScreenW(activity()) * 4 / 5, passBinding.getRoot());
            passDia.setCanceledOnTouchOutside(false);
            passBinding.tvLeft.setText("取消");
            passBinding.tvLeft.setOnClickListener(v -> {
                passDia.dismiss();
                passBinding.etName.setText("");
                passBinding.etName.clearFocus();
                passBinding.etPass.setText("");
                passBinding.etPass.clearFocus();
            });
            passBinding.tvRight.setText("确定");
        }
        passBinding.tvTitle.setText(folder == null ? "新建文件夹" : "核对密码");
        passBinding.etName.setVisibility(folder == null ? View.VISIBLE : View.GONE);
        passBinding.tvRight.setOnClickListener(v -> {
            String name = passBinding.etName.getText().toString();
            String pass = passBinding.etPass.getText().toString();
            if (folder == null){
                if (name == null || name.isEmpty() || pass == null || pass.isEmpty()){
                    say("清先输入文件夹名字和密码。");
                    return;
                }
                // Folder names must be unique, so an existing folder with the same name stops
                // creation.
                if (BaseData.DataBase().folderDao().query(name) != null){
                    say("改文件名已经创建了。");
                    return;
                }
                passDia.dismiss();
                Folder newFolder = new Folder();
                newFolder.name = name;
                newFolder.pass = pass;
                newFolder.setLocalMediaList(new ArrayList<>());
                BaseData.DataBase().folderDao().insert(newFolder);
                say("保存成功");
                passBinding.etName.setText("");
                passBinding.etName.clearFocus();
                passBinding.etPass.setText("");
                passBinding.etPass.clearFocus();
                updateFolder();
            }else {
                if (pass.equals(folder.pass)){
                    passDia.dismiss();
                    passBinding.etName.setText("");
                    passBinding.etName.clearFocus();
                    passBinding.etPass.setText("");
                    passBinding.etPass.clearFocus();
                    // Puts the verified folder on Event.folder before starting
                    // LocalMediaListActivity, so the value is already on that channel when the
                    // activity starts.
                    Event.folder.setValue(folder);
                    start(LocalMediaListActivity.class, null);
                }else {
                    say("密码错误");
                }
            }
        });
        return passDia;
    }

    /**
     * The popup is built once. Every call reloads the folder list from the database into the
     * adapter; a null or empty list only triggers say, and the popup is still returned.
     */
    PopupWindow folderNameListPop() {
        if (folderNameListPop == null){
            listBinding = Tools.getViewBinding(context(), R.layout.pop_folder_name_list);
            folderNameListPop = new PopupWindow(listBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            folderNameListPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            listBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(context(), RecyclerView.VERTICAL, false));
            listAdapter = new FolderNameListAdapter();
            listBinding.rvRecycler.setAdapter(listAdapter);
            // Picking an entry closes the popup and writes the folder name to tvFolderName, where
            // ivSure reads it back.
            listAdapter.setOnItemClickListener((adapter, view, position) -> {
                folderNameListPop.dismiss();
                Folder folder = listAdapter.getData().get(position);
                binding.tvFolderName.setText(folder.name);
            });
        }
        List<Folder> folders = BaseData.DataBase().folderDao().query();
        listAdapter.setNewInstance(folders);
        if (folders == null || folders.isEmpty()){
            say("还没有创建文件夹");
        }
        return folderNameListPop;
    }

    /**
     * Skips the refresh while folderAdapter is null; init calls this right after creating the
     * adapter.
     */
    void updateFolder(){
        List<Folder> folders = BaseData.DataBase().folderDao().query();
        if (folderAdapter != null){
            folderAdapter.setNewData(folders);
        }
    }
}
