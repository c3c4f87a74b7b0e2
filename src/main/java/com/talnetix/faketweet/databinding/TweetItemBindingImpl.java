/*
 * Concrete binding for tweet_item that finds its views once by id and hands them to
 * TweetItemBinding, but evaluates no variables or expressions. The constructor asks mapBindings to
 * fill a 20-slot array. Slot 0 is the root ConstraintLayout, and slots 1 to 19 follow the
 * id-to-index table built in the static block. Each slot is then cast and passed to the superclass
 * by position. mDirtyFlags is guarded by synchronizing on this and records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.talnetix.faketweet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talnetix.faketweet.R;

public class TweetItemBindingImpl extends TweetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the bindings slot that mapBindings fills with that view. Slot 0 belongs
        // to the root, so numbering starts at 1. For example, R.id.media maps to 9, and
        // bindings[9] becomes the superclass's media argument.
        sViewsWithIds.put(R.id.tweet_is_replied, 1);
        sViewsWithIds.put(R.id.tweet_is_reply, 2);
        sViewsWithIds.put(R.id.profile_image_reply, 3);
        sViewsWithIds.put(R.id.more_reply, 4);
        sViewsWithIds.put(R.id.name_reply, 5);
        sViewsWithIds.put(R.id.reply_text, 6);
        sViewsWithIds.put(R.id.nick_reply, 7);
        sViewsWithIds.put(R.id.content_reply, 8);
        sViewsWithIds.put(R.id.media, 9);
        sViewsWithIds.put(R.id.comment1_reply, 10);
        sViewsWithIds.put(R.id.rt1_reply, 11);
        sViewsWithIds.put(R.id.likes_num_replies, 12);
        sViewsWithIds.put(R.id.tweet_delete, 13);
        sViewsWithIds.put(R.id.rt_num_replies, 14);
        sViewsWithIds.put(R.id.like1_reply, 15);
        sViewsWithIds.put(R.id.view_reply, 16);
        sViewsWithIds.put(R.id.views_reply_num, 17);
        sViewsWithIds.put(R.id.share_reply, 18);
        sViewsWithIds.put(R.id.reply_bottom, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public TweetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest index in sViewsWithIds, so the root and all 19 mapped
        // views have a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TweetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no fields. The casts follow the
        // superclass parameter order, not slot order: comment1Reply comes first and reads
        // bindings[10].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag tags the root with this binding.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the id and value are ignored and true is returned
        // for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no view has an expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
