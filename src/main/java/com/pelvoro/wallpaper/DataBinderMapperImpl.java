/*
 * Translates layout resource ids and root-view tags into binding objects for the app's twenty-five
 * layouts. getDataBinder first narrows a resource id to a local index from 1 to 25 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one expected
 * "layout/<name>_0" string and builds the matching binding class. getLayoutId works in the reverse
 * direction, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * BR ids back into variable names through InnerBrLookup. All three tables are filled in static
 * initializers and only read afterwards, and collectDependencies adds the base-adapters mapper so
 * that mapper is consulted as well.
 */
package com.pelvoro.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvoro.wallpaper.databinding.ActivityAboutBindingImpl;
import com.pelvoro.wallpaper.databinding.ActivityImagePageBindingImpl;
import com.pelvoro.wallpaper.databinding.ActivityLaunchBindingImpl;
import com.pelvoro.wallpaper.databinding.ActivityMainBindingImpl;
import com.pelvoro.wallpaper.databinding.ActivitySearchBindingImpl;
import com.pelvoro.wallpaper.databinding.ActivitySelectItemBindingImpl;
import com.pelvoro.wallpaper.databinding.ActivityWebviewBindingImpl;
import com.pelvoro.wallpaper.databinding.DialogBottomAddBindingImpl;
import com.pelvoro.wallpaper.databinding.DialogBottomSortBindingImpl;
import com.pelvoro.wallpaper.databinding.DialogUpdateBindingImpl;
import com.pelvoro.wallpaper.databinding.FragmentHomeBindingImpl;
import com.pelvoro.wallpaper.databinding.FragmentImageDetailsBindingImpl;
import com.pelvoro.wallpaper.databinding.FragmentLocalBindingImpl;
import com.pelvoro.wallpaper.databinding.FragmentPlayBindingImpl;
import com.pelvoro.wallpaper.databinding.FragmentSettingBindingImpl;
import com.pelvoro.wallpaper.databinding.ItemBannerBindingImpl;
import com.pelvoro.wallpaper.databinding.ItemBannerImageBindingImpl;
import com.pelvoro.wallpaper.databinding.ItemHomePagerBindingImpl;
import com.pelvoro.wallpaper.databinding.ItemImageBindingImpl;
import com.pelvoro.wallpaper.databinding.ItemImgLabelBindingImpl;
import com.pelvoro.wallpaper.databinding.ItemSearchHotBindingImpl;
import com.pelvoro.wallpaper.databinding.ItemSelectBindingImpl;
import com.pelvoro.wallpaper.databinding.ItemTabCategoryBindingImpl;
import com.pelvoro.wallpaper.databinding.ItemTabGameBindingImpl;
import com.pelvoro.wallpaper.databinding.PageEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layouts to their binding classes. A layout is only bound when its root carries
 * the tag "layout/<name>_0" that the binding classes were written for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because getDataBinder treats a 0 from the lookup as an
   * unknown layout. They must stay unique and must match the case labels in the switch below.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYIMAGEPAGE = 2;
  private static final int LAYOUT_ACTIVITYLAUNCH = 3;
  private static final int LAYOUT_ACTIVITYMAIN = 4;
  private static final int LAYOUT_ACTIVITYSEARCH = 5;
  private static final int LAYOUT_ACTIVITYSELECTITEM = 6;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 7;
  private static final int LAYOUT_DIALOGBOTTOMADD = 8;
  private static final int LAYOUT_DIALOGBOTTOMSORT = 9;
  private static final int LAYOUT_DIALOGUPDATE = 10;
  private static final int LAYOUT_FRAGMENTHOME = 11;
  private static final int LAYOUT_FRAGMENTIMAGEDETAILS = 12;
  private static final int LAYOUT_FRAGMENTLOCAL = 13;
  private static final int LAYOUT_FRAGMENTPLAY = 14;
  private static final int LAYOUT_FRAGMENTSETTING = 15;
  private static final int LAYOUT_ITEMBANNER = 16;
  private static final int LAYOUT_ITEMBANNERIMAGE = 17;
  private static final int LAYOUT_ITEMHOMEPAGER = 18;
  private static final int LAYOUT_ITEMIMAGE = 19;
  private static final int LAYOUT_ITEMIMGLABEL = 20;
  private static final int LAYOUT_ITEMSEARCHHOT = 21;
  private static final int LAYOUT_ITEMSELECT = 22;
  private static final int LAYOUT_ITEMTABCATEGORY = 23;
  private static final int LAYOUT_ITEMTABGAME = 24;
  private static final int LAYOUT_PAGEEMPTY = 25;

  /**
   * Maps each R.layout id to its local index, with capacity 25 for the 25 puts below. A layout
   * that is missing here is never bound by this mapper, even if it has a case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one layout with its constant. Adding a layout takes an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or the two lookup directions disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_page, LAYOUT_ACTIVITYIMAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_item, LAYOUT_ACTIVITYSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_add, LAYOUT_DIALOGBOTTOMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sort, LAYOUT_DIALOGBOTTOMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_details, LAYOUT_FRAGMENTIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local, LAYOUT_FRAGMENTLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play, LAYOUT_FRAGMENTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_image, LAYOUT_ITEMBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pager, LAYOUT_ITEMHOMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_label, LAYOUT_ITEMIMGLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select, LAYOUT_ITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_category, LAYOUT_ITEMTABCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_game, LAYOUT_ITEMTABGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_empty, LAYOUT_PAGEEMPTY);
  }

  /**
   * Returns a new binding when layoutId is one of the app's layouts and the root's tag matches,
   * and null when the layout is unknown. It throws when the layout is known but the tag is missing
   * or different. Example: R.layout.item_image looks up to 19, the tag must equal
   * "layout/item_image_0", and an ItemImageBindingImpl is built on that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, which is why no layout constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not one of the app's; the merged mapper then asks the next mapper.
    if(localizedLayoutId > 0) {
      // For a known layout, a root with no tag fails fast here rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup only yields values from 1 to 25, and each of these has a case that either
      // returns or throws, so execution never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal tolerates a tag that is not a String: any other object
          // simply fails the comparison and reaches the throw.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A known layout with a foreign tag is treated as an error, not a miss. Returning null
          // here would pass a view that belongs to another layout on as if it were unknown.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPAGE: {
          if ("layout/activity_image_page_0".equals(tag)) {
            return new ActivityImagePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTITEM: {
          if ("layout/activity_select_item_0".equals(tag)) {
            return new ActivitySelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMADD: {
          if ("layout/dialog_bottom_add_0".equals(tag)) {
            return new DialogBottomAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSORT: {
          if ("layout/dialog_bottom_sort_0".equals(tag)) {
            return new DialogBottomSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Same pattern as every case: one exact tag string, one binding class, otherwise an
        // exception that echoes the received tag.
        case  LAYOUT_FRAGMENTIMAGEDETAILS: {
          if ("layout/fragment_image_details_0".equals(tag)) {
            return new FragmentImageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCAL: {
          if ("layout/fragment_local_0".equals(tag)) {
            return new FragmentLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAY: {
          if ("layout/fragment_play_0".equals(tag)) {
            return new FragmentPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERIMAGE: {
          if ("layout/item_banner_image_0".equals(tag)) {
            return new ItemBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGER: {
          if ("layout/item_home_pager_0".equals(tag)) {
            return new ItemHomePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGLABEL: {
          if ("layout/item_img_label_0".equals(tag)) {
            return new ItemImgLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOT: {
          if ("layout/item_search_hot_0".equals(tag)) {
            return new ItemSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECT: {
          if ("layout/item_select_0".equals(tag)) {
            return new ItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABCATEGORY: {
          if ("layout/item_tab_category_0".equals(tag)) {
            return new ItemTabCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABGAME: {
          if ("layout/item_tab_game_0".equals(tag)) {
            return new ItemTabGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_game is invalid. Received: " + tag);
        }
        // This is the last constant, 25. Only the labels matter, not the order of the cases.
        case  LAYOUT_PAGEEMPTY: {
          if ("layout/page_empty_0".equals(tag)) {
            return new PageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. A view of a foreign layout gets null whatever its tag,
    // because the tag is never read on this path.
    return null;
  }

  /**
   * Only merge-rooted layouts bind several root views, and the app has none, so no binding is
   * returned here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layoutId, including the app's own layouts.
    return null;
  }

  /**
   * Used by DataBindingUtil.bind(View), which only knows the root's tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell an untagged
    // view from a foreign one.
    if (tag == null) {
      return 0;
    }
    // The HashMap is keyed by the full tag, prefix and "_0" suffix included, so only exact strings
    // match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A found entry is unboxed, and a miss gives 0, the same sentinel getDataBinder uses for
    // layouts it does not know.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id back to the variable's name, for example 9 to "model" as in BR.model. An id
   * outside 0 to 10 yields null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The binding classes call the library's binding adapters (TextViewBindingAdapter and others),
   * so the library's own mapper is merged in as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on each call; nothing is cached in this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static table is built the first time sKeys is touched, which is the first
   * convertBrIdToString call, not when the outer mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 11 covers ids 0 to 10. These names must stay in step with the constants in BR,
     * or debug names point at the wrong variables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is "_all", matching BR._all, the id that stands for every property.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "checkNum");
      sKeys.put(3, "info");
      sKeys.put(4, "isEdit");
      sKeys.put(5, "isLocal");
      sKeys.put(6, "isSearch");
      sKeys.put(7, "label");
      sKeys.put(8, "list");
      sKeys.put(9, "model");
      sKeys.put(10, "text");
    }
  }

  /**
   * Also initialized lazily, on the first getLayoutId call with a non-null tag, since a null tag
   * returns before this class is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to R.layout ids, the reverse of the tag checks in getDataBinder. Each key
     * here must equal the literal compared in its case, or bind(View) resolves a layout that
     * getDataBinder then rejects.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Example: a root tagged "layout/activity_about_0" resolves to R.layout.activity_about,
      // which getDataBinder then maps to local index 1.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_image_page_0", R.layout.activity_image_page);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_item_0", R.layout.activity_select_item);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_bottom_add_0", R.layout.dialog_bottom_add);
      sKeys.put("layout/dialog_bottom_sort_0", R.layout.dialog_bottom_sort);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_details_0", R.layout.fragment_image_details);
      sKeys.put("layout/fragment_local_0", R.layout.fragment_local);
      sKeys.put("layout/fragment_play_0", R.layout.fragment_play);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_banner_image_0", R.layout.item_banner_image);
      sKeys.put("layout/item_home_pager_0", R.layout.item_home_pager);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_img_label_0", R.layout.item_img_label);
      sKeys.put("layout/item_search_hot_0", R.layout.item_search_hot);
      sKeys.put("layout/item_select_0", R.layout.item_select);
      sKeys.put("layout/item_tab_category_0", R.layout.item_tab_category);
      sKeys.put("layout/item_tab_game_0", R.layout.item_tab_game);
      // This is the last of the 25 entries, matching the 25 puts in INTERNAL_LAYOUT_ID_LOOKUP one
      // for one.
      sKeys.put("layout/page_empty_0", R.layout.page_empty);
    }
  }
}
