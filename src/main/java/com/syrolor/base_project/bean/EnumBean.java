/*
 * Fixed list of ten photo and video tips, each pairing a title and a body text with an image
 * resource. values() returns them in declaration order, BEAN1 through BEAN10, and adding a
 * constant adds a tip.
 */
package com.syrolor.base_project.bean;

import com.syrolor.base_project.R;

/**
 * 拍照、拍视频小技巧，按声明顺序显示在清单里
 */
public enum EnumBean {
    BEAN1("善用自然光", "尽量在窗边或户外拍摄，柔和的自然光能让肤色和细节更真实。", R.mipmap.enum_1),
    BEAN2("三分构图", "打开相机网格线，把主体放在线的交点上，画面会更有层次。", R.mipmap.enum_2),
    BEAN3("保持稳定", "拍摄时双手持机、手肘贴近身体，或借助支架，避免画面模糊和抖动。", R.mipmap.enum_3),
    BEAN4("先对焦再拍", "轻点屏幕上的主体完成对焦，再按下快门，主体会更清晰。", R.mipmap.enum_4),
    BEAN5("调整曝光", "对焦后上下滑动调节亮度，逆光时适当提高曝光，避免人物发黑。", R.mipmap.enum_5),
    BEAN6("擦干净镜头", "镜头上的指纹和灰尘会让照片发雾，拍摄前用软布擦一擦。", R.mipmap.enum_6),
    BEAN7("少用数码变焦", "数码变焦会损失画质，能走近拍就尽量走近拍。", R.mipmap.enum_7),
    BEAN8("横屏拍视频", "横屏拍摄的视频在电脑和电视上观看更完整，也方便后期剪辑。", R.mipmap.enum_8),
    BEAN9("运镜要慢", "拍视频时移动手机要缓慢匀速，每个镜头停留几秒，画面更流畅。", R.mipmap.enum_9),
    BEAN10("留意背景", "拍摄前看一眼背景，避开杂乱的物体，让主体更突出。", R.mipmap.enum_10),
    ;

    String title;
    String text;
    /**
     * A resource id from R.mipmap, not a loaded image.
     */
    int imageId;

    EnumBean(String title, String text, int imageId) {
        this.title = title;
        this.text = text;
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getImageId() {
        return imageId;
    }
}
