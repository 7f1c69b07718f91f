/*
 * Turns an Android layout resource id plus an inflated root view into the binding object for one
 * of 28 layouts, and turns a root-view tag string back into its layout id. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 28. That number
 * picks a switch case, which checks the view's tag against one fixed string before building the
 * matching binding class on that view. getLayoutId goes the other way, through
 * InnerLayoutIdLookup, from tag string to R.layout id. All state is static tables filled once at
 * class initialization and only read afterwards.
 */
package com.syrolor.base_project;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.databinding.DiaAgreeBindingImpl;
import com.syrolor.base_project.databinding.DiaImgPreviewBindingImpl;
import com.syrolor.base_project.databinding.DiaPassBindingImpl;
import com.syrolor.base_project.databinding.DiaTipsBindingImpl;
import com.syrolor.base_project.databinding.DialogOkBindingImpl;
import com.syrolor.base_project.databinding.ItemCameraExampleBindingImpl;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle1BindingImpl;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle2BindingImpl;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle3BindingImpl;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle4BindingImpl;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle5BindingImpl;
import com.syrolor.base_project.databinding.ItemCameraExampleStyle6BindingImpl;
import com.syrolor.base_project.databinding.ItemEnumBindingImpl;
import com.syrolor.base_project.databinding.ItemFolderBindingImpl;
import com.syrolor.base_project.databinding.ItemFolderNameListBindingImpl;
import com.syrolor.base_project.databinding.ItemGridImgBindingImpl;
import com.syrolor.base_project.databinding.ItemLocalmediaListBindingImpl;
import com.syrolor.base_project.databinding.ItemMyBindingImpl;
import com.syrolor.base_project.databinding.ItemNavigationBindingImpl;
import com.syrolor.base_project.databinding.ItemPaintBindingImpl;
import com.syrolor.base_project.databinding.ItemTimeLineBindingImpl;
import com.syrolor.base_project.databinding.ItemTuYaBindingImpl;
import com.syrolor.base_project.databinding.ItemVideoMosaicBindingImpl;
import com.syrolor.base_project.databinding.ItemVideoTextureBindingImpl;
import com.syrolor.base_project.databinding.LayoutLoadBindingImpl;
import com.syrolor.base_project.databinding.LayoutTitleBindingImpl;
import com.syrolor.base_project.databinding.PopFolderNameListBindingImpl;
import com.syrolor.base_project.databinding.ViewVideoViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper, with one method for a single root view, one for an
 * array of root views, a tag-to-layout lookup, a variable-id-to-name lookup and a list of further
 * mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "layout not handled here"; each constant must be unique and have exactly one case
   * in the switch below.
   */
  private static final int LAYOUT_DIAAGREE = 1;

  private static final int LAYOUT_DIAIMGPREVIEW = 2;

  private static final int LAYOUT_DIAPASS = 3;

  private static final int LAYOUT_DIATIPS = 4;

  private static final int LAYOUT_DIALOGOK = 5;

  private static final int LAYOUT_ITEMCAMERAEXAMPLE = 6;

  private static final int LAYOUT_ITEMCAMERAEXAMPLESTYLE1 = 7;

  private static final int LAYOUT_ITEMCAMERAEXAMPLESTYLE2 = 8;

  private static final int LAYOUT_ITEMCAMERAEXAMPLESTYLE3 = 9;

  private static final int LAYOUT_ITEMCAMERAEXAMPLESTYLE4 = 10;

  private static final int LAYOUT_ITEMCAMERAEXAMPLESTYLE5 = 11;

  private static final int LAYOUT_ITEMCAMERAEXAMPLESTYLE6 = 12;

  private static final int LAYOUT_ITEMENUM = 13;

  private static final int LAYOUT_ITEMFOLDER = 14;

  private static final int LAYOUT_ITEMFOLDERNAMELIST = 15;

  private static final int LAYOUT_ITEMGRIDIMG = 16;

  private static final int LAYOUT_ITEMLOCALMEDIALIST = 17;

  private static final int LAYOUT_ITEMMY = 18;

  private static final int LAYOUT_ITEMNAVIGATION = 19;

  private static final int LAYOUT_ITEMPAINT = 20;

  private static final int LAYOUT_ITEMTIMELINE = 21;

  private static final int LAYOUT_ITEMTUYA = 22;

  private static final int LAYOUT_ITEMVIDEOMOSAIC = 23;

  private static final int LAYOUT_ITEMVIDEOTEXTURE = 24;

  private static final int LAYOUT_LAYOUTLOAD = 25;

  private static final int LAYOUT_LAYOUTTITLE = 26;

  private static final int LAYOUT_POPFOLDERNAMELIST = 27;

  private static final int LAYOUT_VIEWVIDEOVIEW = 28;

  /**
   * Keyed by R.layout id and valued by local id; the initial capacity of 28 equals the number of
   * put calls in the static block, so the array need not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // A layout left out of this block is never reached in the switch, even if a case for its local
    // id exists, because the lookup then yields 0 and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_agree, LAYOUT_DIAAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_img_preview, LAYOUT_DIAIMGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_pass, LAYOUT_DIAPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_tips, LAYOUT_DIATIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ok, LAYOUT_DIALOGOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_example, LAYOUT_ITEMCAMERAEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_example_style_1, LAYOUT_ITEMCAMERAEXAMPLESTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_example_style_2, LAYOUT_ITEMCAMERAEXAMPLESTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_example_style_3, LAYOUT_ITEMCAMERAEXAMPLESTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_example_style_4, LAYOUT_ITEMCAMERAEXAMPLESTYLE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_example_style_5, LAYOUT_ITEMCAMERAEXAMPLESTYLE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_example_style_6, LAYOUT_ITEMCAMERAEXAMPLESTYLE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enum, LAYOUT_ITEMENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_name_list, LAYOUT_ITEMFOLDERNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_img, LAYOUT_ITEMGRIDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_localmedia_list, LAYOUT_ITEMLOCALMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my, LAYOUT_ITEMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_, LAYOUT_ITEMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint, LAYOUT_ITEMPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_line, LAYOUT_ITEMTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tu_ya, LAYOUT_ITEMTUYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_mosaic, LAYOUT_ITEMVIDEOMOSAIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_texture, LAYOUT_ITEMVIDEOTEXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load, LAYOUT_LAYOUTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_folder_name_list, LAYOUT_POPFOLDERNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_view, LAYOUT_VIEWVIDEOVIEW);
  }

  /**
   * Worked example: layoutId R.layout.dia_tips maps to local id 4, the view's tag must equal
   * "layout/dia_tips_0", and a DiaTipsBindingImpl is constructed with the given component and
   * view. For any layoutId missing from the table the result is null, with no tag check at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is 0 for an id not put into the table, which the following > 0 test reads as not
    // mapped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be mapped, and only then does a null tag
      // count as an error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws instead of returning null, since every case below decides purely by
        // comparing this tag.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIAAGREE: {
          // equals is called on the string literal, so a tag that is not a String, or a different
          // string, fails the match without a ClassCastException and falls through to the
          // IllegalArgumentException that reports the received value.
          if("layout/dia_agree_0".equals(tag)) {
            return new DiaAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAIMGPREVIEW: {
          if("layout/dia_img_preview_0".equals(tag)) {
            return new DiaImgPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_img_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAPASS: {
          if("layout/dia_pass_0".equals(tag)) {
            return new DiaPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_DIATIPS: {
          if("layout/dia_tips_0".equals(tag)) {
            return new DiaTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOK: {
          if("layout/dialog_ok_0".equals(tag)) {
            return new DialogOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAEXAMPLE: {
          if("layout/item_camera_example_0".equals(tag)) {
            return new ItemCameraExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAEXAMPLESTYLE1: {
          if("layout/item_camera_example_style_1_0".equals(tag)) {
            return new ItemCameraExampleStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_example_style_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAEXAMPLESTYLE2: {
          if("layout/item_camera_example_style_2_0".equals(tag)) {
            return new ItemCameraExampleStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_example_style_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAEXAMPLESTYLE3: {
          if("layout/item_camera_example_style_3_0".equals(tag)) {
            return new ItemCameraExampleStyle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_example_style_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAEXAMPLESTYLE4: {
          if("layout/item_camera_example_style_4_0".equals(tag)) {
            return new ItemCameraExampleStyle4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_example_style_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAEXAMPLESTYLE5: {
          if("layout/item_camera_example_style_5_0".equals(tag)) {
            return new ItemCameraExampleStyle5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_example_style_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAEXAMPLESTYLE6: {
          if("layout/item_camera_example_style_6_0".equals(tag)) {
            return new ItemCameraExampleStyle6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_example_style_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENUM: {
          if("layout/item_enum_0".equals(tag)) {
            return new ItemEnumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDER: {
          if("layout/item_folder_0".equals(tag)) {
            return new ItemFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDERNAMELIST: {
          if("layout/item_folder_name_list_0".equals(tag)) {
            return new ItemFolderNameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder_name_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDIMG: {
          if("layout/item_grid_img_0".equals(tag)) {
            return new ItemGridImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALMEDIALIST: {
          if("layout/item_localmedia_list_0".equals(tag)) {
            return new ItemLocalmediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_localmedia_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMY: {
          if("layout/item_my_0".equals(tag)) {
            return new ItemMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATION: {
          // The expected tag is the layout name followed by "_0"; this layout's name already ends
          // in an underscore, which is why the tag holds two in a row.
          if("layout/item_navigation__0".equals(tag)) {
            return new ItemNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation_ is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAINT: {
          if("layout/item_paint_0".equals(tag)) {
            return new ItemPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELINE: {
          if("layout/item_time_line_0".equals(tag)) {
            return new ItemTimeLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUYA: {
          if("layout/item_tu_ya_0".equals(tag)) {
            return new ItemTuYaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tu_ya is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOMOSAIC: {
          if("layout/item_video_mosaic_0".equals(tag)) {
            return new ItemVideoMosaicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_mosaic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTEXTURE: {
          if("layout/item_video_texture_0".equals(tag)) {
            return new ItemVideoTextureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_texture is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOAD: {
          if("layout/layout_load_0".equals(tag)) {
            return new LayoutLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFOLDERNAMELIST: {
          if("layout/pop_folder_name_list_0".equals(tag)) {
            return new PopFolderNameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_folder_name_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOVIEW: {
          if("layout/view_video_view_0".equals(tag)) {
            return new ViewVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the 28
    // local ids has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Array form of getDataBinder: a null or empty array returns null before any table lookup is
   * done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same forward lookup as the single-view method, so an unmapped layout id again returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked for null; the other views in the array are
      // not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a mapped layout whose first view has a non-null tag the
      // method still reaches the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/item_my_0" gives R.layout.item_my. A null
   * tag returns 0 before the map is touched, and so does any tag not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an absent key; the conditional turns that into 0, because
    // unboxing null straight into the int return would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding variable id. The only entry is 0 mapped to "_all", so
   * SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a newly constructed mapper from
   * androidx.databinding.library.baseAdapters; the capacity of 1 fits that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so under Java's class initialization rules its table is filled on
   * first use of convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a nested class, so this map is built on the first call of getLayoutId that gets past the
   * null check, not at outer class load.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 28 tags put below. The keys are the same strings the switch cases compare, so
     * renaming a tag means changing it both here and in its case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/dia_agree_0", com.syrolor.base_project.R.layout.dia_agree);
      sKeys.put("layout/dia_img_preview_0", com.syrolor.base_project.R.layout.dia_img_preview);
      sKeys.put("layout/dia_pass_0", com.syrolor.base_project.R.layout.dia_pass);
      sKeys.put("layout/dia_tips_0", com.syrolor.base_project.R.layout.dia_tips);
      sKeys.put("layout/dialog_ok_0", com.syrolor.base_project.R.layout.dialog_ok);
      sKeys.put("layout/item_camera_example_0", com.syrolor.base_project.R.layout.item_camera_example);
      sKeys.put("layout/item_camera_example_style_1_0", com.syrolor.base_project.R.layout.item_camera_example_style_1);
      sKeys.put("layout/item_camera_example_style_2_0", com.syrolor.base_project.R.layout.item_camera_example_style_2);
      sKeys.put("layout/item_camera_example_style_3_0", com.syrolor.base_project.R.layout.item_camera_example_style_3);
      sKeys.put("layout/item_camera_example_style_4_0", com.syrolor.base_project.R.layout.item_camera_example_style_4);
      sKeys.put("layout/item_camera_example_style_5_0", com.syrolor.base_project.R.layout.item_camera_example_style_5);
      sKeys.put("layout/item_camera_example_style_6_0", com.syrolor.base_project.R.layout.item_camera_example_style_6);
      sKeys.put("layout/item_enum_0", com.syrolor.base_project.R.layout.item_enum);
      sKeys.put("layout/item_folder_0", com.syrolor.base_project.R.layout.item_folder);
      sKeys.put("layout/item_folder_name_list_0", com.syrolor.base_project.R.layout.item_folder_name_list);
      sKeys.put("layout/item_grid_img_0", com.syrolor.base_project.R.layout.item_grid_img);
      sKeys.put("layout/item_localmedia_list_0", com.syrolor.base_project.R.layout.item_localmedia_list);
      sKeys.put("layout/item_my_0", com.syrolor.base_project.R.layout.item_my);
      sKeys.put("layout/item_navigation__0", com.syrolor.base_project.R.layout.item_navigation_);
      sKeys.put("layout/item_paint_0", com.syrolor.base_project.R.layout.item_paint);
      sKeys.put("layout/item_time_line_0", com.syrolor.base_project.R.layout.item_time_line);
      sKeys.put("layout/item_tu_ya_0", com.syrolor.base_project.R.layout.item_tu_ya);
      sKeys.put("layout/item_video_mosaic_0", com.syrolor.base_project.R.layout.item_video_mosaic);
      sKeys.put("layout/item_video_texture_0", com.syrolor.base_project.R.layout.item_video_texture);
      sKeys.put("layout/layout_load_0", com.syrolor.base_project.R.layout.layout_load);
      sKeys.put("layout/layout_title_0", com.syrolor.base_project.R.layout.layout_title);
      sKeys.put("layout/pop_folder_name_list_0", com.syrolor.base_project.R.layout.pop_folder_name_list);
      sKeys.put("layout/view_video_view_0", com.syrolor.base_project.R.layout.view_video_view);
    }
  }
}
