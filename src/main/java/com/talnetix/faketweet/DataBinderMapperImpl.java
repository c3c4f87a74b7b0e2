/*
 * Maps data-binding layouts to their binding classes. A static table turns each of the five layout
 * resource ids into a local constant from 1 to 5. getDataBinder switches on that constant and
 * checks the root view's tag against the expected "layout/<name>_0" string before building the
 * binding. getLayoutId does the reverse lookup from tag to resource id, convertBrIdToString
 * resolves binding-variable ids, and collectDependencies returns the base-adapters mapper so its
 * mappings are consulted as well.
 */
package com.talnetix.faketweet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetix.faketweet.databinding.BottomSheetBindingImpl;
import com.talnetix.faketweet.databinding.EditProfileBindingImpl;
import com.talnetix.faketweet.databinding.FragmentFakeTweetBindingImpl;
import com.talnetix.faketweet.databinding.FragmentRatingBindingImpl;
import com.talnetix.faketweet.databinding.TweetItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means this mapper does not handle the layout.
   */
  private static final int LAYOUT_BOTTOMSHEET = 1;

  private static final int LAYOUT_EDITPROFILE = 2;

  private static final int LAYOUT_FRAGMENTFAKETWEET = 3;

  private static final int LAYOUT_FRAGMENTRATING = 4;

  private static final int LAYOUT_TWEETITEM = 5;

  /**
   * The initial capacity of 5 matches the five layouts added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnetix.faketweet.R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnetix.faketweet.R.layout.edit_profile, LAYOUT_EDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnetix.faketweet.R.layout.fragment_fake_tweet, LAYOUT_FRAGMENTFAKETWEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnetix.faketweet.R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnetix.faketweet.R.layout.tweet_item, LAYOUT_TWEETITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table and yields 0, which falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEET: {
          // Only the variant-0 tag is accepted; for example, a bottom_sheet view tagged
          // "layout/bottom_sheet_1" reaches the throw below.
          if ("layout/bottom_sheet_0".equals(tag)) {
            return new BottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILE: {
          if ("layout/edit_profile_0".equals(tag)) {
            return new EditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAKETWEET: {
          if ("layout/fragment_fake_tweet_0".equals(tag)) {
            return new FragmentFakeTweetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fake_tweet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATING: {
          if ("layout/fragment_rating_0".equals(tag)) {
            return new FragmentRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_TWEETITEM: {
          if ("layout/tweet_item_0".equals(tag)) {
            return new TweetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tweet_item is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null here, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the five layouts has a multi-view branch, so a known layout with a tagged first view
    // still returns null; only a missing tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes to the resource id, or returns 0 when the tag is not in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not in the table returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the base-adapters mapper as a dependency means its mappings are consulted alongside
    // these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; it must list the same five layouts
   * and tags that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/bottom_sheet_0", com.talnetix.faketweet.R.layout.bottom_sheet);
      sKeys.put("layout/edit_profile_0", com.talnetix.faketweet.R.layout.edit_profile);
      sKeys.put("layout/fragment_fake_tweet_0", com.talnetix.faketweet.R.layout.fragment_fake_tweet);
      sKeys.put("layout/fragment_rating_0", com.talnetix.faketweet.R.layout.fragment_rating);
      sKeys.put("layout/tweet_item_0", com.talnetix.faketweet.R.layout.tweet_item);
    }
  }
}
