/*
 * Concrete binding for fragment_fake_tweet that resolves every id-bearing view in one pass and
 * tracks whether a rebind is pending. A static table maps each view id to a slot. The public
 * constructor has mapBindings walk the inflated tree and fill a 41-slot array. The private
 * constructor then casts each slot to its view type and passes it up to FragmentFakeTweetBinding.
 * The dirty flag is the only mutable state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.talnetix.faketweet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnetix.faketweet.R;

public class FragmentFakeTweetBindingImpl extends FragmentFakeTweetBinding  {

    /**
     * Null, so mapBindings treats no child as an included layout with a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Indexes run from 1 to 40 because slot
     * 0 holds the root, which the constructor reads as mainView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContainer, 1);
        sViewsWithIds.put(R.id.banner_space, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.theme_constraint, 4);
        sViewsWithIds.put(R.id.theme_title, 5);
        sViewsWithIds.put(R.id.theme_list, 6);
        sViewsWithIds.put(R.id.main_tweet, 7);
        sViewsWithIds.put(R.id.you_retweteed, 8);
        sViewsWithIds.put(R.id.you_retweteed_icon, 9);
        sViewsWithIds.put(R.id.you_retweteed_group, 10);
        sViewsWithIds.put(R.id.comment1, 11);
        sViewsWithIds.put(R.id.rt1, 12);
        sViewsWithIds.put(R.id.like1, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.profile_image, 15);
        sViewsWithIds.put(R.id.more, 16);
        sViewsWithIds.put(R.id.name, 17);
        sViewsWithIds.put(R.id.choose_profile, 18);
        sViewsWithIds.put(R.id.nick, 19);
        sViewsWithIds.put(R.id.hour, 20);
        sViewsWithIds.put(R.id.date, 21);
        sViewsWithIds.put(R.id.translate_constraint, 22);
        sViewsWithIds.put(R.id.translate, 23);
        sViewsWithIds.put(R.id.translate_content, 24);
        sViewsWithIds.put(R.id.twitter_for, 25);
        sViewsWithIds.put(R.id.views_num, 26);
        sViewsWithIds.put(R.id.views_comments, 27);
        sViewsWithIds.put(R.id.rt_num, 28);
        sViewsWithIds.put(R.id.rt_comments, 29);
        sViewsWithIds.put(R.id.rt_group, 30);
        sViewsWithIds.put(R.id.likes, 31);
        sViewsWithIds.put(R.id.likes_num, 32);
        sViewsWithIds.put(R.id.likes_group, 33);
        sViewsWithIds.put(R.id.content, 34);
        sViewsWithIds.put(R.id.media, 35);
        sViewsWithIds.put(R.id.separator_likes, 36);
        sViewsWithIds.put(R.id.separator_comments, 37);
        sViewsWithIds.put(R.id.tweet_bottom, 38);
        sViewsWithIds.put(R.id.button_add_reply, 39);
        sViewsWithIds.put(R.id.tweet_reply_list, 40);
    }

    public FragmentFakeTweetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size: the 40 ids in sViewsWithIds plus slot 0 for the root. mapBindings
        // must finish before the private constructor runs, since that constructor only reads the
        // filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentFakeTweetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is bindings[n], where n is the slot sViewsWithIds gave that id. For
        // example, R.id.adView was put at 3, so bindings[3] is cast to AdView and lands in adView.
        // A view of an unexpected class throws at its cast. The 0 declares no observable fields to
        // track.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // Clears mainView's view tag. setRootTag then stores this binding on root so
        // DataBindingUtil.getBinding can find it from the view later.
        this.mainView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings returns
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags, so hasPendingBindings sees a consistent value
        // against writes from invalidateAll and executeBindings.
        synchronized(this) {
                // Any nonzero value means a rebind is pending. This class only ever tests the flag
                // against zero, never single bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered zero local fields, so no field change
        // can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, and no view property is written here.
            // mDirtyFlags starts as all ones, so the binding counts as pending from creation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
