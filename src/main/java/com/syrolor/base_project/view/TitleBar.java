/*
 * Builds a title bar that inflates a layout holding a status-bar spacer and a title row, then
 * styles the title from XML attributes. When isOnlyState is true, the title row is hidden and only
 * the spacer remains. After construction, callers may add a left icon, right text or right icon to
 * the title row, and each is kept in a public field. setStatesBarParams sizes the spacer to the
 * status bar height, which is cached in the static stateHeight and shared by every instance. Until
 * that height is first known, it is polled on a background thread.
 */
package com.syrolor.base_project.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.LayoutTitleBinding;
import com.syrolor.base_project.tools.Tools;

public class TitleBar extends RelativeLayout {

    /**
     * Status bar height in pixels. A value of 0 means it is not known yet, which makes
     * setStatesBarParams poll instead of applying it directly.
     */
    public static int stateHeight = 0;

    private Context context;
    public LayoutTitleBinding binding;
    public ImageView leftImg,rightImg;
    public TextView rightText;

    public TitleBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * 根据传过来的值，设置标题和样式
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setTag("titleBar");
        this.context = context;
        //inflate当前标题栏的view
        binding = Tools.getViewBinding(context, R.layout.layout_title);
        View view = binding.getRoot();
        addView(view);

        //得到配置的属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);

        if (a.getBoolean(R.styleable.TitleBar_isOnlyState, false)){
            binding.rlTitle.setVisibility(GONE);
        }else {
            //显示文字不为空，添加标题
            String string = a.getString(R.styleable.TitleBar_android_text);
            if (!TextUtils.isEmpty(string)) binding.title.setText(string);

            //textSize,textColor,textStyle
            int textSize = a.getDimensionPixelSize(R.styleable.TitleBar_android_textSize, -1);
            if (textSize != -1) binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            ColorStateList ts = a.getColorStateList(R.styleable.TitleBar_android_textColor);
            if (ts != null) binding.title.setTextColor(ts);

            // The int is a Typeface style (0 normal, 1 bold, 2 italic, 3 both). A null typeface
            // applies that style to the default family.
            int typeface = a.getInt(R.styleable.TitleBar_android_textStyle, -1);
            if (typeface != -1) binding.title.setTypeface(null, typeface);
        }

        a.recycle();
    }

    /**
     * Adds a vertically centred icon at the start of the title row. Its box is six times fivePx
     * square with three times fivePx as left margin, so a fivePx of 15 gives 90x90 and a 45
     * margin. Each call adds another view, and leftImg keeps only the newest.
     */
    public void addDefaultLeftBack(int res){
        leftImg = new ImageView(context);
        leftImg.setImageResource(res);
        leftImg.setAdjustViewBounds(true);//调整边界
        leftImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);//居中显示,同时保存比例
        int fivePx = Tools.dp2px(context,5);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(fivePx*6,fivePx*6);
        params1.addRule(RelativeLayout.CENTER_VERTICAL);
        params1.leftMargin = fivePx*3;
        leftImg.setLayoutParams(params1);
        leftImg.setId(View.generateViewId());
        binding.rlTitle.addView(leftImg);
    }

    /**
     * setTextSize without a unit is in sp. The colour argument is passed through Tools.getColor
     * before use, and the text is placed at the end with a 15dp right margin.
     */
    public void addDefaultRightText(String string,int color){
        rightText = new TextView(context);
        rightText.setText(string);
        rightText.setTextSize(16);
        rightText.setTextColor(Tools.getColor(color));
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.CENTER_VERTICAL);
        params1.addRule(RelativeLayout.ALIGN_PARENT_END);
        params1.rightMargin = Tools.dp2px(context,15);
        rightText.setLayoutParams(params1);
        rightText.setId(View.generateViewId());
        binding.rlTitle.addView(rightText);
    }

    /**
     * Uses the same box size as the left icon, aligned to the parent end with three times fivePx
     * as right margin. A generated id lets RelativeLayout rules refer to it.
     */
    public void addDefaultRightImage(int res){
        rightImg = new ImageView(context);
        rightImg.setImageResource(res);
        rightImg.setAdjustViewBounds(true);//调整边界
        rightImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);//居中显示,同时保存比例
        int fivePx = Tools.dp2px(context,5);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(fivePx*6,fivePx*6);
        params1.addRule(RelativeLayout.CENTER_VERTICAL);
        params1.addRule(RelativeLayout.ALIGN_PARENT_END);
        params1.rightMargin = fivePx*3;
        rightImg.setLayoutParams(params1);
        rightImg.setId(View.generateViewId());
        binding.rlTitle.addView(rightImg);
    }

    /**
     * Holds the polling worker while it runs and is set to null once the height is found.
     */
    Thread thread;

    /**
     * @describe 表示在透明的状态栏的界面中，需要向下移动一个状态栏的位置，跟布局的关系
     */
    public void setStatesBarParams(Activity activity){
        //布局的参数
        ViewGroup.LayoutParams layoutParams = binding.vState.getLayoutParams();
        // A cached height is applied at once on the calling thread below. Otherwise a worker is
        // started and this method returns immediately.
        int height = stateHeight;
        if (height == 0){
            thread = new Thread(() -> {
                // Checked once when the worker starts, so a spacer that already has a height is
                // left unchanged.
                if (layoutParams.height == 0){
                    int i = 0;
                    //轮询直到取到状态栏高度（只在计数溢出时结束）
                    while (i++ < i){
                        if (activity != null){
                            // Retried every 50 ms while it reads 0. The first non-zero value is
                            // cached in stateHeight so later calls skip polling.
                            int statusBarHeight = Tools.getStatusBarHeight(activity);
                            if (statusBarHeight != 0){
                                //原布局是空的，设置一个状态栏的高度，往下移
                                //如果有高度则返回
                                stateHeight = statusBarHeight;
                                // the view is changed on the UI thread; this worker ends here
                                activity.runOnUiThread(() -> {
                                    layoutParams.height = statusBarHeight;
                                    binding.vState.setLayoutParams(layoutParams);
                                });
                                Thread.currentThread().interrupt();
                                thread = null;
                                return;
                            }
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
            thread.start();
            return;
        }

        // Passing the params back through setLayoutParams makes the view lay out again with the
        // new height.
        layoutParams.height = height;
        binding.vState.setLayoutParams(layoutParams);
    }

}
